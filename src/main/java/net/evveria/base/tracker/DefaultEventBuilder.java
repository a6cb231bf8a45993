/*
 * Gathers string parameters for one event in a fixed category and passes them to the StatManager
 * singleton, either as a click event through send or as an exposure. eventNum should be set before
 * either call, otherwise a null event number is passed on. When no parameters were added, the
 * overloads without a map are used.
 */
package net.evveria.base.tracker;

import com.sollevia.wybx.stat.tracker.StatManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 收集事件参数并交给StatManager上报
 */
public class DefaultEventBuilder extends EventBuilder {

    private String category;
    /**
     * Created lazily on the first add. A repeated key overwrites the earlier value.
     */
    private Map<String, String> params;
    private String eventNumber;

    public DefaultEventBuilder(String category) {
        this.category = category;
    }

    @Override
    public EventBuilder add(String key, Object value) {
        if (params == null) {
            params = new HashMap<>();
        }
        // String.valueOf turns a null value into the text "null" rather than skipping it.
        params.put(key, String.valueOf(value));
        return this;
    }

    @Override
    public EventBuilder eventNum(String number) {
        eventNumber = number;
        return this;
    }

    @Override
    public void exposure() {
        if (params != null && params.size() > 0) {
            StatManager.getInstance().onExposure(category, eventNumber, params);
        } else {
            StatManager.getInstance().onExposure(category, eventNumber);
        }
    }

    @Override
    public void send() {
        if (params != null && params.size() > 0) {
            StatManager.getInstance().onEvent(category, eventNumber, params);
        } else {
            StatManager.getInstance().onEvent(category, eventNumber);
        }
    }
}
