/*
 * Serves the special-fund project pages and endpoints. list filters by company and road only and
 * decorates rows with CompanyRoadWarpper alone; the edit page does the same for a single row. add
 * and delete return the mapper's raw results, while update verifies the row exists before saving
 * the bound entity by id.
 */
package com.allevex.mariframe.modular.manage.controller;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.allevex.mariframe.common.annotion.BussinessLog;
import com.allevex.mariframe.common.annotion.Permission;
import com.allevex.mariframe.common.exception.BizExceptionEnum;
import com.allevex.mariframe.common.exception.BussinessException;
import com.allevex.mariframe.common.persistence.dao.SpecialprojectMapper;
import com.allevex.mariframe.common.persistence.model.Specialproject;
import com.allevex.mariframe.core.base.controller.BaseController;
import com.allevex.mariframe.core.util.ToolUtil;
import com.allevex.mariframe.modular.normal.DataFilter;
import com.allevex.mariframe.modular.warpper.CompanyRoadWarpper;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @Description: 专款工程
 */

@Controller
@RequestMapping("/specialproject")
public class SpecialprojectController extends BaseController {

    @Autowired
    private SpecialprojectMapper specialprojectMapper;

    /**
     * Base path for every view name returned here.
     */
    private String PREFIX = "/manage/specialproject/";

    /**
     * 跳转到主页面
     */
    @RequestMapping("")
    public String index() {
        return PREFIX + "specialproject.html";
    }

    /**
     * 跳转到添加专款工程
     */
    @RequestMapping("/specialproject_add")
    public String specialprojectAdd() {
        return PREFIX + "specialproject_add.html";
    }

    /**
     * 跳转到修改专款工程
     */
    @RequestMapping("/specialproject_update/{specialprojectId}")
    public String specialprojectUpdate(@PathVariable Integer specialprojectId, Model model) {
        EntityWrapper<Specialproject> entityWrapper = new EntityWrapper<>();
        // get(0) throws IndexOutOfBoundsException when no row has this id.
        Map map=specialprojectMapper.selectMaps(entityWrapper.eq("id",specialprojectId)).get(0);
        // Only the company/road decoration is applied; there is no class/subclass step here.
        model.addAttribute("specialproject", new CompanyRoadWarpper(map).warp());
        return PREFIX + "specialproject_edit.html";
    }

    /**
     * 获取所有专款工程列表
     */
    @RequestMapping("/list")
    @ResponseBody
    public Object list(Integer companyNoSearch, Integer roadNoSearch) {
        EntityWrapper<Specialproject> wrapper=new EntityWrapper<>();
        // DataFilter wraps the same instance that selectMaps receives. No class/subclass filter is
        // set, and getScopeWrapper's return value is discarded.
        DataFilter dataFilter=new DataFilter(wrapper);
        dataFilter.setCompanyRoadForEntityWrapper(companyNoSearch,roadNoSearch);
        dataFilter.getScopeWrapper();
        return new CompanyRoadWarpper(specialprojectMapper.selectMaps(wrapper)).warp();
    }

    /**
     * 新增专款工程
     *
     */
    //记录日志的方法
    @BussinessLog(value = "新增备品备件", key = "id")
    @RequestMapping("/add")
    @ResponseBody
    @Permission
    public Object add(Specialproject specialproject) {
        // Only the bound object is checked, not its fields, so any submitted combination of fields
        // reaches insert.
        if (ToolUtil.isOneEmpty(specialproject)) {
            throw new BussinessException(BizExceptionEnum.REQUEST_NULL);
        }
        else{
            // The mapper's insert result is returned as the response body instead of SUCCESS_TIP.
            return specialprojectMapper.insert(specialproject);
        }
    }

    /**
     * 删除专款工程信息
     */
    @RequestMapping("/delete")
    @ResponseBody
    @Permission
    public Object delete(@RequestParam Integer specialprojectId) {
        // @RequestParam already rejects a missing parameter before this point, and deleting an
        // unmatched id returns 0.
        if(ToolUtil.isEmpty(specialprojectId)){
            throw new BussinessException(BizExceptionEnum.REQUEST_NULL);
        }
        else{
            return specialprojectMapper.deleteById(specialprojectId);
        }
    }

    /**
     * 修改专款工程信息
     */
    @RequestMapping("/update")
    @ResponseBody
    @Permission

    public Object update(Specialproject specialproject) {
        // An empty id fails fast with REQUEST_NULL, and the lookup below turns an unknown id into
        // the same error rather than an update of zero rows.
        if (ToolUtil.isOneEmpty(specialproject,specialproject.getId())) {
            throw new BussinessException(BizExceptionEnum.REQUEST_NULL);
        }
        else {
            Specialproject old=specialprojectMapper.selectById(specialproject.getId());
            if (old == null) {
                throw new BussinessException(BizExceptionEnum.REQUEST_NULL);
            }
            specialproject.setId(old.getId());
            specialproject.updateById();
        }
        return SUCCESS_TIP;
    }


    @RequestMapping("/detail")
    @ResponseBody
    public Object detail(){

        return null;
    }
}
