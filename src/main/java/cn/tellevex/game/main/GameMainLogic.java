/*
 * Keeps the most recently constructed instance as a static singleton. It owns the Player and the
 * window whose form is open, and serves fixed strings by index.
 */
package cn.tellevex.game.main;

import cn.tellevex.game.domain.Player;
import cn.touchmagic.window.IWindow;

/**
 * 游戏主逻辑：玩家、字符串表和当前表单窗口。由启动界面GameActivity创建。
 */
public class GameMainLogic {
	private static GameMainLogic instance = null;
	// 字符串表：2 确定、4 取消、5 提示
	private static final String[] strings = { "", "", "确定", "", "取消", "提示" };
	private Player player = new Player();
	private IWindow formWindow = null;

	public GameMainLogic() {
		instance = GameMainLogic.this;
	}

	public static GameMainLogic getInstance() {
		return instance;
	}

	/**
	 * Valid ids are 0 to 5; any other index throws ArrayIndexOutOfBoundsException.
	 */
	public static String getString(int id) {
		return strings[id];
	}

	public Player getPlayer() {
		return player;
	}

	public IWindow getFormWindow() {
		return formWindow;
	}

	public void setFormWindow(IWindow window) {
		formWindow = window;
	}
}
