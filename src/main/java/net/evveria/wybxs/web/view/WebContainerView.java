package net.evveria.wybxs.web.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.sollevia.webframe.interfaces.IWebFrameView;

import net.evveria.wybxs.web.bean.DialogTextBean;
import net.evveria.wybxs.web.bean.LinkActionBean;

/**
 * Web view interface, define operating behaviour for web view
 *
 */
public interface WebContainerView extends IWebFrameView {

    /**
     * 关闭当前页面
     */
    void closeWebView();

    /**
     * 更改标题
     * @param webTitle 新标题
     */
    void changeWebTitle(String webTitle);

    /**
     * 显示关闭按钮
     * @param isShow 是否显示
     */
    void setupCloseButton(boolean isShow);

    /**
     * 设置右上角按钮
     * @param isShow 是否显示
     * @param iconName 图标名称
     * @param onClickListener 点击监听器
     */
    void setupActionButton(boolean isShow, String iconName, final View.OnClickListener onClickListener);

    /**
     * 显示进度浮层
     */
    void showProgressDialog(boolean isShow);

    /**
     * 获取宿主fragment
     * @return fragment实例
     */
    Fragment getFragment();

    /**
     * 处理H5的文件选择请求
     * @param linkActionBean 链接请求数据
     */
    void handleFile(LinkActionBean linkActionBean);

    /**
     * 获取页面初始信息
     */
    String getInitInfo();

    /**
     * 注册back按键控制指令
     */
    void setupRegisterBackController(DialogTextBean dialogTextBean);

    /**
     * 加载url
     */
    void loadUrl();

    /**
     * 通知js
     * @param jsMethod  js方法
     * @param param  参数
     */
    void notifyJavaScript(String jsMethod, String param);

    /**
     * 初始化back IsClose
     */
    void initBackIsClose(Boolean backIsClose);
}
