/*
 * MyBatis mapper for the company submit and audit workflow. Each @Param name is how the mapped SQL
 * refers to that argument.
 */
package com.allevex.mariframe.modular.show.dao;

import com.allevex.mariframe.common.persistence.model.Company;

import org.apache.ibatis.annotations.Param;

/**
 * 提交与审核的 Dao
 */
public interface AuditDao {

    int submitByCompanyName(@Param("companyName") String companyName, @Param("userName") String userName);

    int submitAll(@Param("userName") String userName);

    /**
     * ShiroKit.unSubmitted calls this with the user's dept name and treats a null result as not
     * submitted.
     */
    Company selectSubmitStateByCompanyName(@Param("companyName") String companyName);

    int auditById(@Param("id") Integer id, @Param("userName") String userName);

    int unauditById(@Param("id") Integer id, @Param("userName") String userName);

    int reset();
}
