// Stand-in for Google Cloud Messaging network manager (not served): keeps scheduled tasks in memory.
package com.google.android.gms.gcm;

public class PeriodicTask {
    private final String tag;
    private final Class<? extends GcmTaskService> service;
    private final long period;
    private final int requiredNetwork;
    private final boolean persisted;
    private final boolean updateCurrent;

    private PeriodicTask(Builder builder) {
        this.tag = builder.tag;
        this.service = builder.service;
        this.period = builder.period;
        this.requiredNetwork = builder.requiredNetwork;
        this.persisted = builder.persisted;
        this.updateCurrent = builder.updateCurrent;
    }

    public String getTag() {
        return tag;
    }

    public boolean isUpdateCurrent() {
        return updateCurrent;
    }

    public static class Builder {
        private String tag;
        private Class<? extends GcmTaskService> service;
        private long period;
        private int requiredNetwork;
        private boolean persisted;
        private boolean updateCurrent;

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setService(Class<? extends GcmTaskService> service) {
            this.service = service;
            return this;
        }

        public Builder setPeriod(long period) {
            this.period = period;
            return this;
        }

        public Builder setRequiredNetwork(int requiredNetwork) {
            this.requiredNetwork = requiredNetwork;
            return this;
        }

        public Builder setPersisted(boolean persisted) {
            this.persisted = persisted;
            return this;
        }

        public Builder setUpdateCurrent(boolean updateCurrent) {
            this.updateCurrent = updateCurrent;
            return this;
        }

        /**
         * build() checks nothing here, so a task without tag, service or period is still built,
         * unlike GCM Network Manager, which throws IllegalArgumentException.
         */
        public PeriodicTask build() {
            return new PeriodicTask(this);
        }
    }
}
