/*
 * Maps string type keys to layout resource ids, built through the nested Builder and then queried
 * by the adapter. The registry receives the builder's own map and list rather than copies, so
 * register calls made after build still change it.
 */
package com.sollevia.view.adapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LayoutRegistry {
    private final Map<String, Integer> layoutIds;
    private final List<Integer> viewTypes;

    private LayoutRegistry(Map<String, Integer> layoutIds, List<Integer> viewTypes) {
        this.layoutIds = layoutIds;
        this.viewTypes = viewTypes;
    }

    /**
     * Throws for any key never registered, so every key an adapter can produce must be registered
     * before binding.
     */
    public int getLayoutId(String type) {
        if (!hasRegistered(type)) {
            throw new RuntimeException("Unregistered type: " + type);
        }
        return layoutIds.get(type);
    }

    public boolean hasRegistered(String type) {
        return layoutIds.containsKey(type);
    }

    public static class Builder {
        private final Map<String, Integer> layoutIds = new HashMap<>();
        private final List<Integer> viewTypes = new ArrayList<>();

        public LayoutRegistry build() {
            return new LayoutRegistry(layoutIds, viewTypes);
        }

        /**
         * Registering a key again overwrites its layout; the layout list keeps each id once, in
         * first-registration order.
         */
        public Builder register(String type, int layoutRes) {
            layoutIds.put(type, layoutRes);
            if (!viewTypes.contains(layoutRes)) {
                viewTypes.add(layoutRes);
            }
            return this;
        }

        public Builder register(List<String> types, int layoutRes) {
            for (String type : types) {
                register(type, layoutRes);
            }
            return this;
        }
    }
}
