/*
 * Maps a search entry channel to its tracking field: channels 1, 4 and 5 get their own strings,
 * and any other value gets "qt".
 */
package net.evveria.base.search;

public class SearchChannelMapper {
    /**
     * 根据搜索入口返回对应的埋点字段
     */
    public static String getDataFromChannel(int channel) {
        // This is the default returned for every channel not matched below.
        String dataFrom = "qt";
        switch (channel) {
            case 1:
                dataFrom = "search_xx";
                break;
            case 4:
                dataFrom = "search_sy";
                break;
            case 5:
                dataFrom = "search_qzq";
                break;
        }
        return dataFrom;
    }
}
