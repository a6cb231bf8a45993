/*
 * Shows the bank DTO list passed in by the caller and returns the one the user taps. The list
 * arrives as a serializable extra under EXTRA_KEY_BANK_INFO. The chosen item goes back under that
 * same key with RESULT_OK, and the screen then closes. initData reads bankList, so it relies on
 * initVariable having stored the extra first.
 */
package com.sollevia.order.compensate.submitinfo.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.bxs.model.claim.BXClaimBankInfoDto
import com.sollevia.order.R
import com.sollevia.view.commonrecycler.adapter.BaseListAdapter
import com.sollevia.view.commonrecycler.adapter.SimpleListAdapter
import net.evveria.base.app.BaseTitleActivity
import java.io.Serializable

/**
 * 支持银行（选择银行）
 */
class SupportBankActivity : BaseTitleActivity() {
    companion object {
        const val EXTRA_KEY_BANK_INFO = "EXTRA_KEY_BANK_INFO"
    }

    /**
     * Starts as an empty list. It becomes null when the extra is missing or is not a List, and
     * then the adapter is handed null.
     */
    private var bankList: List<BXClaimBankInfoDto>? = mutableListOf()
    /**
     * Built lazily on first use, which is in initData or initView, whichever runs first.
     */
    private val adapter: SimpleListAdapter<BXClaimBankInfoDto> by lazy {
        SimpleListAdapter<BXClaimBankInfoDto>(this, R.layout.order_recycle_item_support_bank, handler)
    }

    override fun getLayoutResId(): Int {
        return R.layout.order_activity_support_bank
    }

    override fun initData() {
        adapter.addAllAndNotifyChanged(bankList, true)
        adapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val intent = Intent()
                // position indexes the same bankList given to the adapter, so tapping row 2
                // returns bankList[2] as a single item.
                intent.putExtra(EXTRA_KEY_BANK_INFO, bankList?.get(position) as Serializable?)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
    }

    override fun initVariable() {
        super.initVariable()
        // The as? cast only checks that the extra is a List; element types are not checked here.
        bankList = intent.getSerializableExtra(EXTRA_KEY_BANK_INFO) as? List<BXClaimBankInfoDto>
    }

    override fun initView() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        // If the RecyclerView is not found, the safe call skips setup and no list is attached.
        findViewById<RecyclerView>(R.id.rv_support_bank)?.apply {
            layoutManager = linearLayoutManager
            adapter = this@SupportBankActivity.adapter
        }
    }

    override fun initializeTitleBar(): Boolean {
        setLeftTitle(R.string.dd_iconfont_back) {
            finish()
        }
        setCenterTitle(R.string.order_submit_support_bank_title)
        return true
    }
}
