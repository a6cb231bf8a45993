/*
 * Provides static helpers for claim examples. check tells whether an example has at least one
 * detail entry. viewLargeImage opens the image browser with the example's title and matching lists
 * of image URLs and descriptions.
 */
package com.sollevia.order.compensate.submitinfo.example;

import android.content.Context;

import com.sollevia.bxs.model.claim.BXClaimExample;
import com.sollevia.bxs.model.claim.BXClaimExampleDetail;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.utils.imagebrowser.ImageBrowser;

public class ClaimExampleHelper {
    public static boolean check(BXClaimExample example) {
        if (example == null) {
            return false;
        }
        if (example.getExampleDetailList() == null) {
            return false;
        }
        return !example.getExampleDetailList().isEmpty();
    }

    /**
     * 查看示例大图
     *
     * @param context context
     * @param example 理赔示例
     */
    public static void viewLargeImage(Context context, BXClaimExample example) {
        if (example != null) {
            List<String> imageUrlList = new ArrayList<>();
            List<String> imageDescriptionList = new ArrayList<>();
            // Both lists are filled in the same loop, so index i of each belongs to the same
            // detail. A null or empty detail list still opens the browser with empty lists, while
            // a null example opens nothing.
            if (example.getExampleDetailList() != null && !example.getExampleDetailList().isEmpty()) {
                for (BXClaimExampleDetail detail : example.getExampleDetailList()) {
                    imageUrlList.add(detail.getImgUrl());
                    imageDescriptionList.add(detail.getDescription());
                }
            }
            ImageBrowser.viewLargeImage(context, example.getTitle(), imageUrlList, imageDescriptionList);
        }
    }
}
