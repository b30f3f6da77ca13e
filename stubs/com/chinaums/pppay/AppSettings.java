// Stand-in for the chinaums payment SDK: names of its environments.
package com.chinaums.pppay;

public class AppSettings {
    public static final class Environment {
        public static final String LOCAL = "local";
        public static final String TEST = "test";
        public static final String RELEASE = "release";
    }
}
