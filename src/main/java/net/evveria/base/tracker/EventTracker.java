package net.evveria.base.tracker;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 对通用埋点的封装，对外提供点击事件和曝光事件通用方法调用
 */
public class EventTracker {

    /**
     * 获取埋点实例
     */
    private static EventTracker instance;
    
    /**
     * Created on the first call and reused after that.
     */
    public static EventTracker getInstance(){
        if(instance == null){
            instance = new EventTracker();
        }
        return instance;
    }

    /**
     * @param category 一级分类
     * @param number 事件number
     */
    public void clickEvent(final String category, final String number) {
        clickEvent(category, number, null);
    }

    /**
     * 传入二级分类id(id名称按照统一方式定义)
     * @param category 一级分类
     * @param number 事件number
     * @param elementId 二级分类id(id名称按照统一方式定义)
     */
    public void clickEvent(final String category,final String number, final String elementId) {
        // Index -1 means no "index" key is added; see the check in the full overload.
        clickEvent(category, number, elementId, -1);
    }

    /**
     * 传入index，一般是列表中item位置
     * @param category 一级分类
     * @param number 事件number
     * @param elementId 二级分类id(id名称按照统一方式定义)
     * @param index item位置
     */
    public void clickEvent(final String category,final String number, final String elementId, final int index) {
        clickEvent(category, number, elementId, index, null);
    }

    /**
     * 传入index，一般是列表中item位置，传入自定义参数customParams
     * @param category 一级分类
     * @param number 事件number
     * @param elementId 二级分类id(id名称按照统一方式定义)
     * @param index item位置
     * @param customParams 自定义参数
     */
    public void clickEvent(final String category,final String number, final String elementId, final int index, final Map<String, String> customParams) {
        // With no id, no index and no custom params, nothing is added and the event is sent
        // without a param map.
        EventBuilder eventBuilder = new DefaultEventBuilder(category).eventNum(number);
        if (!TextUtils.isEmpty(elementId)) {
            eventBuilder.add("id", elementId);
        }
        // Only zero or positive positions are recorded, so the -1 passed by the shorter overloads
        // drops the key.
        if (index >= 0) {
            eventBuilder.add("index", index);
        }

        // Custom entries are added after id and index, so a custom "id" or "index" key overwrites
        // the value set above.
        if (ObjectUtils.isNotEmpty(customParams)) {
            Iterator<Map.Entry<String, String>> customIterator = customParams.entrySet().iterator();
            while (customIterator.hasNext()) {
                Map.Entry<String, String> entry = customIterator.next();
                eventBuilder.add(entry.getKey(), entry.getValue());
            }
        }

        eventBuilder.send();
    }

    /**
     * 传入多个二级分类id，一般是列表中item位置
     * @param category 一级分类
     * @param number 事件number
     * @param ids 二级分类id(id名称按照统一方式定义)数组
     */
    public void exposureEvent(String category, String number, List<Map<String,String>> ids) {
        exposureEvent(category, number, ids, null);
    }

    /**
     * 传入多个二级分类id，一般是列表中item位置，传入自定义参数customParams
     * @param category 一级分类
     * @param number 事件number
     * @param ids 二级分类id(id名称按照统一方式定义)数组
     * @param customParams 自定义参数
     */
    public void exposureEvent(String category, String number,  List<Map<String,String>> ids, Map<String, String> customParams) {
        EventBuilder eventBuilder = new DefaultEventBuilder(category).eventNum(number);
        if (ObjectUtils.isNotEmpty(ids)) {
            // The whole id list goes out as one JSON string under "array", e.g. [{"id":"a"}] for a
            // single id.
            eventBuilder.add("array", JSON.toJSONString(ids));
        }
        if (ObjectUtils.isNotEmpty(customParams)) {
            Iterator<Map.Entry<String, String>> customIterator = customParams.entrySet().iterator();
            while (customIterator.hasNext()) {
                Map.Entry<String, String> entry = customIterator.next();
                eventBuilder.add(entry.getKey(), entry.getValue());
            }
        }
        // Reported through exposure() rather than send(), so this counts as an exposure, not a
        // click.
        eventBuilder.exposure();
    }

    /**
     * 单独一个二级分类id
     * @param category 一级分类
     * @param number 事件number
     * @param id 二级分类id(id名称按照统一方式定义)
     */
    public void exposureEventOnOneElement(String category, String number, String id){
        List<Map<String,String>> ids = new ArrayList<>();
        // A single id is wrapped in a one-entry list so it takes the same "array" path. A null id
        // is still put into the map.
        Map<String,String> map = new HashMap<>(1);
        map.put("id", id);
        ids.add(map);
        exposureEvent(category, number, ids);
    }

}
