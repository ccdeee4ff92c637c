package com.allevex.mariframe.common.persistence.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.allevex.mariframe.common.persistence.model.VRoaddevicePPSumCost;

/**
 * <p>
 * VIEW Mapper 接口
 * </p>
 *
 */
public interface VRoaddevicePPSumCostMapper extends BaseMapper<VRoaddevicePPSumCost> {

}
