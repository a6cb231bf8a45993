package net.evveria.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p><b>描述: 防抖注解声明</b>
 */
@Retention(RetentionPolicy.RUNTIME) // 标记此注解注在运行时
@Target(ElementType.METHOD)//用在描述方法上
public @interface SingleClick {
    /**
     * 点击间隔（毫秒） 默认：1500ms
     */

    long interval() default 1500;

    /**
     * id列表，默认-1
     */
    int idList() default -1;
}
