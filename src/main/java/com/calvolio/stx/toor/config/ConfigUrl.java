/*
 * Collects the addresses the app requests as constants. Interface fields are implicitly public,
 * static and final, and every entry built from HOST plus a literal is a compile-time constant, so
 * it is inlined into the classes that read it and a change to HOST reaches them only once they are
 * recompiled.
 */
package com.calvolio.stx.toor.config;

public interface ConfigUrl {
    String HOST = "https://www.01iv.com";
    /**
     * BIG_HISTORY and SIN_HISTORY, like BIG_MISS and SIN_MISS below, differ only in the type
     * parameter, 1 or 2.
     */
    String BIG_HISTORY = HOST + "/cqsscweb/luck/THistoryLuck/cqsscqueryblhistory?type=1";
    String SIN_HISTORY = HOST + "/cqsscweb/luck/THistoryLuck/cqsscqueryblhistory?type=2";
    String BIG_MISS = HOST + "/cqsscweb/luck/THistoryLuck/cqsscquerymissinghistory?type=1&count=1";
    String SIN_MISS = HOST + "/cqsscweb/luck/THistoryLuck/cqsscquerymissinghistory?type=2&count=1";
    String HOME = HOST + "/cqsscweb/luck/THistoryLuck/cqsscquerybettingreference?dateType=1";
    String SECOND = HOST + "/cqsscweb/luck/THistoryLuck/cqsscqueryhistoryLuckyList?date=2018-05-22&start=0&count=1000";
    String THIRD = HOST + "/cqsscweb/luck/THistoryLuck/cqsscqueryhistorytwoline?count=30";
    String NUM_COUNT = HOST + "/cqsscweb/luck/THistoryLuck/cqsscquerynumslaw?count=30";
    String MISS_COUNT = HOST + "/cqsscweb/luck/THistoryLuck/cqsscqueryhistoryyilou?date=2018-05-22";
    String FOURTH = HOST + "/cqsscweb/luck/THistoryLuck/cqsscqueryhotcoldhistory";
    /**
     * Same text as NUM_COUNT, but written out in full instead of joined to HOST, so it does not
     * follow a change to HOST.
     */
    String FOURTH_INFO = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerynumslaw?count=30";
    /**
     * From here down each entry names its own host inside the literal rather than using HOST.
     */
    String HOME_INFO = "https://mo.1394x.com/pk10/BetGame?version=3000";
    String HOT_INFO = "https://mo.1394x.com/pk10/HotColdNumber";
    String HISTORY_INFO = "https://mo.1394x.com/pk10/History?timestamp=0&version=3000";
    String LOST_INFO = "https://mo.1394x.com/pk10/NumberPlaceOmit?version=3000";
    String TOTAL_INFO = "https://mo.1394x.com/pk10/GuanYaHeOmit?type=1&version=3000";
    String TOTAL_INFO2 = "https://mo.1394x.com/pk10/GuanYaHeOmit?type=2&version=3000";
    String TODAY_INFO = "https://mo.1394x.com/pk10/TodayNumberStat?version=3000";
    String TWO_INFO = "https://mo.1394x.com/pk10/TwoFaceAnalysisStat?version=3000";
    /**
     * Host of the video server, from the system property video.host when it is set.
     */
    String VIDEO_HOST = System.getProperty("video.host", "http://rest.zhibo.tv");

}
