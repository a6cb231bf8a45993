/*
 * Immutable settings for the number picker: a Builder collects the minimum, maximum, step and
 * starting value, and build() copies them into final fields that are read back through getters.
 * Nothing checks that min ≤ initial ≤ max or that step is positive; the picker's text watcher
 * clamps the shown value into range.
 */
package com.sollevia.view.numberpicker;

public class NumberPickerConfig {

    private final int minNum;
    private final int maxNum;
    private final int step;
    private final int initialNum;

    private NumberPickerConfig(Builder builder) {
        this.minNum = builder.minNum;
        this.maxNum = builder.maxNum;
        this.step = builder.step;
        this.initialNum = builder.initialNum;
    }


    public int getInitialNum() {
        return initialNum;
    }


    public int getMaxNum() {
        return maxNum;
    }


    public int getMinNum() {
        return minNum;
    }


    public int getStep() {
        return step;
    }


    /**
     * The defaults give the range 0 to Integer.MAX_VALUE with step 1 and start at 1, so a Builder
     * used without setters yields the same config the picker builds for itself.
     */
    public static class Builder {
        private int minNum     = 0;
        private int maxNum     = Integer.MAX_VALUE;
        private int step       = 1;
        private int initialNum = 1;

        public NumberPickerConfig build() {
            return new NumberPickerConfig(this);
        }


        public Builder setInitialNum(int initialNum) {
            this.initialNum = initialNum;
            return this;
        }


        public Builder setMaxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }


        public Builder setMinNum(int minNum) {
            this.minNum = minNum;
            return this;
        }


        public Builder setStep(int step) {
            this.step = step;
            return this;
        }
    }
}
