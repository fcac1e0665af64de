/*
 * Holds one player's gold and bag of items. addItem adds onto getItemCount, which reads an absent
 * name as 0, so adding 2 and then 1 of an item gives 3.
 */
package cn.tellevex.game.domain;

import java.util.HashMap;

/**
 * 玩家：金币和背包里的物品
 */
public class Player {
	// 新玩家有100金币
	private int diamond = 100;
	private HashMap<String, Integer> items = new HashMap<String, Integer>();

	public int getDiamond() {
		return diamond;
	}

	public void setDiamond(int diamond) {
		this.diamond = diamond;
	}

	public void addItem(String good, int count) {
		items.put(good, getItemCount(good) + count);
	}

	/** 背包里该物品的数量 */
	public int getItemCount(String good) {
		Integer count = items.get(good);
		return count == null ? 0 : count;
	}
}
