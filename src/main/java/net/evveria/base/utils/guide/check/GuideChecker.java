/*
 * Contract for deciding which guide flags are valid and naming their version.
 */
package net.evveria.base.utils.guide.check;

public interface GuideChecker {
    boolean checkFlag(String flag);
    /**
     * 文件为哪个版本生成
     */
    String fileVersion();
}
