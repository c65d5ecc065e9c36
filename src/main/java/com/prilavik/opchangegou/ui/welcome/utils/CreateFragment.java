package com.prilavik.opchangegou.ui.welcome.utils;

/**
 * Fragment manager helper of the older main screen ("初始化创建fragment管理类"). The screen only
 * creates it and builds its tab fragments itself, so it has no members of its own.
 */
public class CreateFragment {
}
