/*
 * Company row that stores the submit and audit workflow state as strings, together with who did
 * each step. The messages in BizExceptionEnum describe the checks around these states, for example
 * that a company can be audited only after its data has been submitted. The class extends the
 * ActiveRecord Model and uses id as its key.
 */
package com.allevex.mariframe.common.persistence.model;

import com.baomidou.mybatisplus.activerecord.Model;

import java.io.Serializable;

/**
 * <p>
 * 公司及其提交、审核状态
 * </p>
 *
 */
public class Company extends Model<Company> {

    private static final long serialVersionUID = 1L;

    /**
     * iD
     */
    private Integer id;
    /**
     * 公司编号
     */
    private Integer companyNo;
    /**
     * 公司名称
     */
    private String companyName;
    /**
     * 提交状态
     */
    private String submitState;
    /**
     * 提交人
     */
    private String submitPerson;
    /**
     * 审核状态
     */
    private String auditState;
    /**
     * 审核人
     */
    private String auditPerson;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(Integer companyNo) {
        this.companyNo = companyNo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * The model puts no limit on the values of this string, so the meaning of each state is set
     * only by the code that writes it.
     */
    public String getSubmitState() {
        return submitState;
    }

    public void setSubmitState(String submitState) {
        this.submitState = submitState;
    }

    public String getSubmitPerson() {
        return submitPerson;
    }

    public void setSubmitPerson(String submitPerson) {
        this.submitPerson = submitPerson;
    }

    /**
     * Kept separate from submitState so that a record can be submitted but not yet audited.
     */
    public String getAuditState() {
        return auditState;
    }

    public void setAuditState(String auditState) {
        this.auditState = auditState;
    }

    public String getAuditPerson() {
        return auditPerson;
    }

    public void setAuditPerson(String auditPerson) {
        this.auditPerson = auditPerson;
    }

    /**
     * Returns id as the primary key for ActiveRecord operations by key.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    /**
     * Concatenates the fields without quotes, and nulls appear as null.
     */
    @Override
    public String toString() {
        return "Company{" +
        "id=" + id +
        ", companyNo=" + companyNo +
        ", companyName=" + companyName +
        ", submitState=" + submitState +
        ", submitPerson=" + submitPerson +
        ", auditState=" + auditState +
        ", auditPerson=" + auditPerson +
        "}";
    }
}
