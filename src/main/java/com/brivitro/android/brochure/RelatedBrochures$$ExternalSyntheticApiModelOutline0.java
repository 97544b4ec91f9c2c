/*
 * Declares an empty final class in the brochure package that has no fields, constructors or
 * methods.
 */
package com.brivitro.android.brochure;

public final /* synthetic */ class RelatedBrochures$$ExternalSyntheticApiModelOutline0 {
}
