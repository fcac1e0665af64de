package cn.touchmagic.window;

import cn.tellevex.game.main.FormActivity;

/**
 * 打开表单的窗口
 */
public interface IWindow {
	/** 表单提交：返回null表示接受，否则返回要提示的信息 */
	String formCallback(FormActivity form);
}
