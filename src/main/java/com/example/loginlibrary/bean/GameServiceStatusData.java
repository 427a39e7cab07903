/*
 * Fixes ListData's type parameter to GameServiceStatusBean and adds no members.
 */
package com.example.loginlibrary.bean;

import com.example.base.bean.ListData;

public class GameServiceStatusData extends ListData<GameServiceStatusBean> {
}
