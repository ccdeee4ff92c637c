package com.allevex.mariframe.common.persistence.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.allevex.mariframe.common.persistence.model.Company;

import org.springframework.stereotype.Component;

/**
 * <p>
  *  公司 Mapper 接口
 * </p>
 *
 */
@Component
public interface CompanyMapper extends BaseMapper<Company> {

}
