/*
 * Keeps one shared set of switch listeners for ProPriceManager. They are held as weak keys, so a
 * listener that is no longer referenced elsewhere drops out without being removed.
 */
package net.evveria.base.utils;

import java.util.WeakHashMap;

public class ProPriceCallbackRegistry {
    private   WeakHashMap<ProPriceManager.ProPriceSwitchListener, Object> callbacks = new WeakHashMap<>();
    private static final Object lock = new Object();
    private static ProPriceCallbackRegistry instance;//单例

    private ProPriceCallbackRegistry(){

    }
    public static ProPriceCallbackRegistry getInstance(){
        if(instance==null){
            instance = new ProPriceCallbackRegistry();
        }
        return instance;
    }


    /**
     * Returns the live map itself, so callers iterate the registered listeners directly.
     */
    WeakHashMap<ProPriceManager.ProPriceSwitchListener, Object> getCallbacks() {
        return callbacks;
    }

    void addCallback(ProPriceManager.ProPriceSwitchListener listener){
        if(callbacks==null){
            callbacks = new WeakHashMap<>();
        }
        // Every key maps to the same shared object and only the keys are read. Adding the same
        // listener twice leaves a single entry.
        callbacks.put(listener,lock);
    }


    void removeCallback(ProPriceManager.ProPriceSwitchListener listener){
        if(callbacks!=null){
            callbacks.remove(listener);
        }
    }
}
