/*
 * Maps the integer supportMediaType attribute to a type. fromValue returns null for unknown
 * values, and matching always compares value() rather than the constants themselves.
 */
package net.evveria.base.utils.mediauploader;

public enum SupportMediaType {
    ALL(0),
    IMAGE(1),
    VIDEO(2);

    static final SupportMediaType DEFAULT = IMAGE;
    private int value;

    SupportMediaType(int value) {
        this.value = value;
    }

    static SupportMediaType fromValue(int value) {
        for (SupportMediaType mediaType : values()) {
            if (mediaType.value() == value) {
                return mediaType;
            }
        }

        return null;
    }

    /**
     *  判断类型匹配时以 {@link #value()} 作为唯一标识
     */
    public int value() {
        return value;
    }
}
