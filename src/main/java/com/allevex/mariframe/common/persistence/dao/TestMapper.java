package com.allevex.mariframe.common.persistence.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.allevex.mariframe.common.persistence.model.Test;

/**
 * <p>
  * 测试使用 Mapper 接口
 * </p>
 *
 */
public interface TestMapper extends BaseMapper<Test> {

}
