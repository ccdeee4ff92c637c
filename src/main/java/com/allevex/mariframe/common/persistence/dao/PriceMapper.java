package com.allevex.mariframe.common.persistence.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.allevex.mariframe.common.persistence.model.Price;

/**
 * <p>
 * 基本单价<br>包含1企业管理费，2利润；3人工系数,4材料系数,5机械系数 Mapper 接口
 * </p>
 *
 */
public interface PriceMapper extends BaseMapper<Price> {

}
