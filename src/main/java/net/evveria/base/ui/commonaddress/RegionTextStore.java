/*
 * Keeps the three tab labels for province, city and county, each starting as a placeholder text.
 * setTextByPosition sets one level and puts deeper labels back to their placeholders;
 * getStrByIndex reads positions 0 to 2 and gives an empty string for any other.
 */
package net.evveria.base.ui.commonaddress;

public class RegionTextStore {
    private String provinceText = "省份";
    private String cityText = "城市";
    private String countyText = "区县";

    public String getProvince() {
        return provinceText;
    }

    public String getCity() {
        return cityText;
    }

    public String getXian() {
        return countyText;
    }

    public void setProvince(String text) {
        this.provinceText = text;
    }

    public void setCity(String text) {
        cityText = text;
    }

    public void setXian(String text) {
        countyText = text;
    }

    public void clear(int position) {
        switch (position) {
            // Case 0 has no break, so clearing position 0 resets both the city and county labels.
            case 0:
                cityText = "城市";
            case 1:
                countyText = "区县";
                break;
        }
    }

    public String getStrByIndex(int position) {
        String name = "";
        if (position == 0) {
            name = getProvince();
        } else if (position == 1) {
            name = getCity();
        } else if (position == 2) {
            name = getXian();
        }
        return name;
    }

    public void setTextByPosition(String text, int position) {
        switch (position) {
            case 0:
                provinceText = text;
                // a new province resets the city label to its placeholder
                text = "城市";
            // Position 0 falls through here with text replaced, so the county label is reset too.
            case 1:
                cityText = text;
                countyText = "区县";
                break;
            case 2:
                countyText = text;
                break;
        }
    }
}
