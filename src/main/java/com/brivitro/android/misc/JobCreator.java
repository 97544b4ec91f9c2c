/*
 * Implements the job library's creator hook; create returns null for whatever tag it receives.
 */
package com.brivitro.android.misc;

import com.evernote.android.job.Job;

public class JobCreator implements com.evernote.android.job.JobCreator {
    @Override
    public Job create(String tag) {
        return null;
    }
}
