/*
 * Query interface for the tree lists used by TreesController; each method returns flat
 * ZTreeNodeString rows. getCompanyRoadSubTree binds its arguments for the SQL under the names
 * companyNo and roadNoes.
 */
package com.allevex.mariframe.modular.normal.dao;

import com.allevex.mariframe.modular.normal.Enitiy.ZTreeNodeString;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 通用 Dao 接口
 * </p>
 *
 */
@Component
public interface NormalDao {
    List<ZTreeNodeString> getCompanyRoadTree();
    List<ZTreeNodeString> getClassSubClassTree();
    /**
     *
     * @param roadNoes 支持非连续路基查询
     * @return
     */
    List<ZTreeNodeString> getCompanyRoadSubTree(@Param("companyNo") Integer companyNo, @Param("roadNoes") Integer[] roadNoes);

}
