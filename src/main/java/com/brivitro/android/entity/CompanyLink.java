package com.brivitro.android.entity;

/**
 * A company as linked from an offer. Its class loader reads the offer's parceled Company.
 */
public class CompanyLink extends Company {
}
