/*
 * Drives the company submit/audit workflow: listing companies, letting a unit submit, and letting
 * reviewers audit or unaudit a company. AuditDao does the state writes and CompanyMapper does the
 * reads. The checks compare states as strings: 已提交 blocks a second submit, an empty or 待修改 submit
 * state blocks audit and unaudit, and 已审核 blocks both. Rejections are thrown as BussinessException
 * with a BizExceptionEnum code.
 */
package com.allevex.mariframe.modular.show.controller;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.allevex.mariframe.common.annotion.BussinessLog;
import com.allevex.mariframe.common.annotion.Permission;
import com.allevex.mariframe.common.exception.BizExceptionEnum;
import com.allevex.mariframe.common.exception.BussinessException;
import com.allevex.mariframe.common.persistence.dao.CompanyMapper;
import com.allevex.mariframe.common.persistence.model.Company;
import com.allevex.mariframe.core.base.controller.BaseController;
import com.allevex.mariframe.core.shiro.ShiroKit;
import com.allevex.mariframe.core.util.ToolUtil;
import com.allevex.mariframe.modular.show.dao.AuditDao;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/audit")
public class AuditController extends BaseController{

    @Autowired
    private CompanyMapper companyMapper;

    @Autowired
    private AuditDao auditDao;

    /**
     * The page handlers resolve view templates under this prefix, e.g. index returns
     * /show/audit/audit.html.
     */
    private String PREFIX = "/show/audit/";

    @RequestMapping("")
    public String index() {
        return PREFIX + "audit.html";
    }
    @RequestMapping("/audit_add")
    public String auditAdd() {
        return PREFIX + "audit_add.html";
    }

    @RequestMapping("/audit_update/{auditId}")
    public String auditUpdate(@PathVariable Integer auditId, Model model) {
        return PREFIX + "audit_edit.html";
    }
    /**
     * An empty condition returns every company as entity objects. Otherwise a LIKE match on
     * companyName returns column maps, so the JSON shape differs between the two branches.
     */
    @RequestMapping("/list")
    @ResponseBody
    public Object list(String condition) {
        if (ToolUtil.isEmpty(condition)){
            return companyMapper.selectList(null);
        }else {
            EntityWrapper<Company> wrapper = new EntityWrapper<>();
            wrapper.like("companyName", condition);return companyMapper.selectMaps(wrapper);
        }
    }

    @RequestMapping("/submit")
    @ResponseBody
    @Permission
    public Object submit() {
        // Users at level 3 or level 1 are refused before anything is read; users at any other
        // level continue.
        if (ShiroKit.getLevel().intValue() == 3){
            throw new BussinessException(BizExceptionEnum.ROAD_CAN_SUBMIT);
        }else if (ShiroKit.getLevel().intValue() == 1){
            throw new BussinessException(BizExceptionEnum.WHOLE_CAN_SUBMIT);

        }
        // The user's department name serves as the company name for both the state lookup and the
        // submit.
        String name = ShiroKit.getUser().getDeptName();
        // Admins submit every company at once and skip the already-submitted check.
        if (ShiroKit.isAdmin()){
            auditDao.submitAll(ShiroKit.getUser().getName());
            return SUCCESS_TIP;
        }
        // Only the exact state 已提交 blocks resubmission; any other state, including null, lets the
        // submit proceed.
        if ("已提交".equals(auditDao.selectSubmitStateByCompanyName(name).getSubmitState())){
            throw new BussinessException(BizExceptionEnum.CAN_NOT_SUBMIT_SUBMITED_ERROE);
        }
        auditDao.submitByCompanyName(name, ShiroKit.getUser().getName());
        return SUCCESS_TIP;
    }

    @RequestMapping("/audit")
    @ResponseBody
    @Permission
    public Object audit(@RequestParam Integer auditId) {
        System.out.println(auditId);
        if (ToolUtil.isEmpty(auditId)){
            throw new BussinessException(BizExceptionEnum.REQUEST_NULL);
        }
        // The already-audited check runs before the submit-state check, so an audited row always
        // reports AUDITED_ERROR, whatever its submit state.
        Company company = companyMapper.selectById(auditId);
        if ("已审核".equals(company.getAuditState())){
            throw new BussinessException(BizExceptionEnum.AUDITED_ERROR);
        }
        if (company.getSubmitState() == null || company.getSubmitState().length() == 0 || "待修改".equals(company.getSubmitState())){
            throw new BussinessException(BizExceptionEnum.CAN_NOT_AUDIT_UNSUBMITTED_ERROE);
        }
        // Any exception from the update, whatever its type, is reported as AUDIT_ERROR.
        try {
            auditDao.auditById(auditId, ShiroKit.getUser().getName());
            return SUCCESS_TIP;
        } catch (Exception e) {
            throw new BussinessException(BizExceptionEnum.AUDIT_ERROR);
        }
    }
    @RequestMapping("/unaudit")
    @ResponseBody
    @Permission
    public Object unaudit(@RequestParam Integer auditId) {
        if (ToolUtil.isEmpty(auditId)){
            throw new BussinessException(BizExceptionEnum.REQUEST_NULL);
        }
        Company company = companyMapper.selectById(auditId);
        // Unaudit uses the same two checks as audit, in the same order, but with its own error
        // codes. An audited company is refused here.
        if ("已审核".equals(company.getAuditState())){
            throw new BussinessException(BizExceptionEnum.CAN_NOT_UNAUDITED_ERROR);
        }
        if (company.getSubmitState() == null || company.getSubmitState().length() == 0 || "待修改".equals(company.getSubmitState())){
            throw new BussinessException(BizExceptionEnum.CAN_NOT_UNAUDIT_UNSUBMITTED_ERROE);
        }
        try {
            auditDao.unauditById(auditId, ShiroKit.getUser().getName());
            return SUCCESS_TIP;
        } catch (Exception e) {
            throw new BussinessException(BizExceptionEnum.AUDIT_ERROR);
        }
    }
    /**
     * Calls AuditDao.reset with no arguments and records the call under the business log label
     * 重置审核状态.
     */
    @RequestMapping("/reset")
    @ResponseBody
    @Permission
    @BussinessLog("重置审核状态")
    public Object reset() {auditDao.reset(); return SUCCESS_TIP;}


    /**
     * add, delete and update return SUCCESS_TIP without reading input or touching data; detail
     * returns null.
     */
    @RequestMapping("/add")
    @ResponseBody
    public Object add() {return SUCCESS_TIP;}

    @RequestMapping("/delete")
    @ResponseBody
    public Object delete() {return SUCCESS_TIP;}

    @RequestMapping("/update")
    @ResponseBody
    public Object update() {return SUCCESS_TIP;}

    @RequestMapping("/detail")
    @ResponseBody
    public Object detail() {return null;}
}
