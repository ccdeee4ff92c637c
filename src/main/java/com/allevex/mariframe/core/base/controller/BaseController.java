/*
 * Base class for controllers, sharing a fixed success Tip with code 200.
 */
package com.allevex.mariframe.core.base.controller;

import com.allevex.mariframe.core.base.tips.Tip;

/**
 * 控制器的基类
 */
public class BaseController {

    protected static final Tip SUCCESS_TIP = new Tip(200, "操作成功");
}
