/*
 * Parcelable track record holding a picture, url, title, length and pay status. MusicPlayer puts
 * it in its bundle broadcast, and receivers rebuild it through CREATOR.
 */
package com.sollevia.view.audioplayer;

import android.os.Parcel;
import android.os.Parcelable;

public class MusicsListEntity implements Parcelable {
    private String picture;
    private String url;
    private String title;
    private String length;

    /**
     * Android's Parcelable mechanism looks up this field to rebuild entities through the private
     * Parcel constructor.
     */
    public static final Creator<MusicsListEntity> CREATOR = new Creator<MusicsListEntity>() {
        @Override
        public MusicsListEntity createFromParcel(Parcel in) {
            return new MusicsListEntity(in);
        }

        @Override
        public MusicsListEntity[] newArray(int size) {
            return new MusicsListEntity[size];
        }
    };

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * Carried through the parcel like the other fields; its values are not interpreted here.
     */
    private int payStatus;


    public MusicsListEntity() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding or reordering a field
     * means changing both together.
     */
    private MusicsListEntity(Parcel in) {
        picture = in.readString();
        url = in.readString();
        title = in.readString();
        length = in.readString();
        payStatus = in.readInt();
    }

    public String getLength() {
        return length;
    }

    public String getPicture() {
        return picture;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes four strings and then the int; this order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(picture);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(length);
        dest.writeInt(payStatus);
    }
}
