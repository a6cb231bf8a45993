@file:JvmName("InsuranceApplyPolicyDialogKt")

package com.sollevia.invoice.policydialog

import androidx.core.content.res.ResourcesCompat
import com.sollevia.view.ued.dialog.CommonDialog
import net.evveria.wybxs.invoice.R
import net.evveria.wybxs.invoice.fragment.InsuranceApplyPolicyFragmentBase
import net.evveria.wybxs.invoice.model.CheckablePolicyOrder

fun InsuranceApplyPolicyFragmentBase.showDialog(applyPolicyCheckedData: CheckablePolicyOrder) {
    CommonDialog.createBuilder(context)
            .setContent("当前订单可由保司免费寄送正式保单，如选择批量代打印，需支付对应费用。")
            .setPositiveBtn("继续申请")
            .setPositiveColor(ResourcesCompat.getColor(
                    resources, R.color.ins_dialog_positive_btn_color, null))
            .setNegativeBtn(resources.getString(R.string.apply_policy_btn_cancel))
            .setNegativeBtnColor(ResourcesCompat.getColor(
                    resources, R.color.ins_dialog_negative_btn_color, null))
            .setBtnListener(object : CommonDialog.OnPriorityButtonListener {
                override fun refreshPriorityUI(isPriority: Boolean) {
                    // Declining the dialog unchecks the policy and refreshes the selection state
                    if (!isPriority) {
                        applyPolicyCheckedData.isChecked = false
                        adapter.notifyDataSetChanged()
                        selectAll.isChecked = checkIsAllChecked()
                        setCanNext(selectPolicy.size > 0)
                    }
                }

            })
            .setCancelable(false)
            .create()
            .show()
}
