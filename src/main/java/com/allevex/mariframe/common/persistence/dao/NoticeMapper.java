package com.allevex.mariframe.common.persistence.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.allevex.mariframe.common.persistence.model.Notice;

import org.springframework.stereotype.Component;

/**
 * <p>
 * 通知表 Mapper 接口
 * </p>
 *
 */
@Component
public interface NoticeMapper extends BaseMapper<Notice> {

}
