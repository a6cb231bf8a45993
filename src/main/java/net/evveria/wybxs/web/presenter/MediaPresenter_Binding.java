/*
 * Registers MediaPresenter methods with the web framework, with each WebSubscriber pairing a
 * numeric code with the method that receives its typed payload. Codes 14204 and 35001 both lead to
 * doChoosePhotos.
 */
package net.evveria.wybxs.web.presenter;

import com.sollevia.webframe.core.WebSubscriber;
import com.sollevia.webframe.interfaces.IWebPresenterRegister;

import java.util.ArrayList;
import java.util.List;

import net.evveria.wybxs.web.bean.ImageDataBean;
import net.evveria.wybxs.web.bean.ImageUrlsBean;
import net.evveria.wybxs.web.bean.UploadImageBean;

public class MediaPresenter_Binding implements IWebPresenterRegister<MediaPresenter> {

    @Override
    public List<WebSubscriber<?>> register(final MediaPresenter target) {
        List<WebSubscriber<?>> list = new ArrayList<>();
        list.add(new WebSubscriber<Integer>(14003, target::doRecordAudio));
        list.add(new WebSubscriber<UploadImageBean>(14204, target::doChoosePhotos));
        list.add(new WebSubscriber<UploadImageBean>(35001,
            target::doChoosePhotos));
        list.add(new WebSubscriber<ImageUrlsBean>(23101,
            target::doViewImages));
        list.add(new WebSubscriber<ImageDataBean>(26004,
            target::doSavePosterImage));
        return list;
    }
}
