package net.evveria.base.tracker;

public abstract class EventBuilder {

    /**
     * value can be a non-string object
     */
    public abstract EventBuilder add(String key, Object value);

    /**
     * sets the event number
     */
    public abstract EventBuilder eventNum(String number);

    /**
     * Package-private, so only classes in this package can report exposures, while send stays
     * public.
     */
    abstract void exposure();

    public abstract void send();

}
