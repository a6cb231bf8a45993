/*
 * Connects ItemBeneficiaryView's fields to the views in its layout and later releases them. The
 * constructor looks up each id in the source view and stores the result in the target's
 * package-visible field. Utils.findRequiredViewAsType throws when a view is missing or of the
 * wrong type, naming the quoted field in its message. unbind clears its own target reference first
 * and then nulls every field, so a second call throws IllegalStateException.
 */
package com.sollevia.order.compensate.submitinfo.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.ued.input.SingleEditBox;

import net.evveria.base.ui.imguploader.UploadView;

public class ItemBeneficiaryView_ViewBinding implements Unbinder {
    private ItemBeneficiaryView target;

    public ItemBeneficiaryView_ViewBinding(ItemBeneficiaryView target) {
        // With one argument the item is its own source, so ids are searched within its own view
        // tree.
        this(target, target);
    }

    public ItemBeneficiaryView_ViewBinding(ItemBeneficiaryView target, View source) {
        this.target = target;
        // Lookups follow the @BindView declarations; a new bound field needs a matching lookup
        // here and a reset in unbind.
        target.sebName = Utils.findRequiredViewAsType(source, R.id.seb_name, "field 'sebName'", SingleEditBox.class);
        target.sebPhone = Utils.findRequiredViewAsType(source, R.id.seb_phone, "field 'sebPhone'", SingleEditBox.class);
        target.sebIdentityCardNumber = Utils.findRequiredViewAsType(source, R.id.seb_identity_card_number, "field 'sebIdentityCardNumber'", SingleEditBox.class);
        target.sebBankCardNumber = Utils.findRequiredViewAsType(source, R.id.seb_bank_card_number, "field 'sebBankCardNumber'", SingleEditBox.class);
        target.sebBank = Utils.findRequiredViewAsType(source, R.id.seb_bank, "field 'sebBank'", SingleEditBox.class);
        target.sebBankAddress = Utils.findRequiredViewAsType(source, R.id.seb_bank_address, "field 'sebBankAddress'", SingleEditBox.class);
        target.sebSubBranch = Utils.findRequiredViewAsType(source, R.id.seb_bank_subbranch, "field 'sebSubBranch'", SingleEditBox.class);
        target.uploadBankImageView = Utils.findRequiredViewAsType(source, R.id.order_upload_bank_image_view, "field 'uploadBankImageView'", CertificateUploadComponentView.class);
        target.tvIdentitySample = Utils.findRequiredViewAsType(source, R.id.tv_identity_sample, "field 'tvIdentitySample'", TextView.class);
        target.ageGroup = Utils.findRequiredViewAsType(source, R.id.age_group, "field 'ageGroup'", RadioGroup.class);
        target.uploadIdentityCard = Utils.findRequiredViewAsType(source, R.id.order_upload_identity_card, "field 'uploadIdentityCard'", CertificateUploadComponentView.class);
        target.identityUploadContainer = Utils.findRequiredViewAsType(source, R.id.identity_upload_container, "field 'identityUploadContainer'", LinearLayout.class);
        target.identityUploadView = Utils.findRequiredViewAsType(source, R.id.identity_upload_view, "field 'identityUploadView'", UploadView.class);
    }

    @Override
    public void unbind() {
        ItemBeneficiaryView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields makes a repeated unbind fail at once instead of
        // quietly nulling fields again.
        this.target = null;

        target.sebName = null;
        target.sebPhone = null;
        target.sebIdentityCardNumber = null;
        target.sebBankCardNumber = null;
        target.sebBank = null;
        target.sebBankAddress = null;
        target.sebSubBranch = null;
        target.uploadBankImageView = null;
        target.tvIdentitySample = null;
        target.ageGroup = null;
        target.uploadIdentityCard = null;
        target.identityUploadContainer = null;
        target.identityUploadView = null;
    }
}
