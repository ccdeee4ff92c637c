package com.allevex.mariframe.modular.show.service.impl;

/**
 * 备品备件汇总的服务实现类，查询都由控制器经 ShowRepairsSummedMapper 完成
 */
public class ShowRepairsSummedServiceImpl {

}
