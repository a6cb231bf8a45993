package com.sollevia.bxs;

public class BxsCommonConstants {

    /**
     * Policy types as the policy services take them (1 person, 2 group, 3 car; 4 domestic and
     * 5 abroad are person policies), and the renewal status of the renewal page's lists (2), which
     * is also its search category.
     */
    public static class PolicyTypes {
        public static final Integer PERSON = 1;
        public static final Integer GROUP = 2;
        public static final Integer CAR = 3;
        public static final Integer CHINA = 4;
        public static final Integer ABROAD = 5;
        public static final Integer EXPIRING_STATUS = 2;
        public static final Integer RENEWAL_CATEGORY = EXPIRING_STATUS;
    }
}
