/*
 * Serves the device maintenance-period pages and JSON endpoints. Page methods return template
 * paths under PREFIX. list builds the filter conditions and decorates the result rows, and the
 * edit page loads one row and decorates it the same way. Writes go through the entity's own
 * updateById or the mapper's deleteById.
 */
package com.allevex.mariframe.modular.manage.controller;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.allevex.mariframe.common.annotion.Permission;
import com.allevex.mariframe.common.exception.BizExceptionEnum;
import com.allevex.mariframe.common.exception.BussinessException;
import com.allevex.mariframe.common.persistence.dao.DevicetimeMapper;
import com.allevex.mariframe.common.persistence.model.Devicetime;
import com.allevex.mariframe.core.base.controller.BaseController;
import com.allevex.mariframe.core.util.ToolUtil;
import com.allevex.mariframe.modular.normal.DataFilter;
import com.allevex.mariframe.modular.warpper.ClassSubClassWarpper;
import com.allevex.mariframe.modular.warpper.CompanyRoadWarpper;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @Description: 设备维护周期
 */

@Controller
@RequestMapping("/devicetime")
public class DevicetimeController extends BaseController {

    @Autowired
    private DevicetimeMapper devicetimeMapper;

    /**
     * Base path for every view name returned by this controller's page methods.
     */
    private String PREFIX = "/manage/devicetime/";

    /**
     * 跳转到主页面
     */
    @RequestMapping("")
    public String index() {
        return PREFIX + "devicetime.html";
    }

    /**
     * 跳转到添加设备时间页面
     */
    @RequestMapping("/devicetime_add")
    public String devicetimeAdd() {
        return PREFIX + "devicetime_add.html";
    }

    /**
     * 跳转到修改设备时间页面
     */
    @RequestMapping("/devicetime_update/{devicetimeId}")
    public String devicetimeUpdate(@PathVariable Integer devicetimeId, Model model) {
        EntityWrapper<Devicetime> entityWrapper = new EntityWrapper<>();
        // get(0) assumes the id matches a row; with no match the empty result list throws
        // IndexOutOfBoundsException.
        Map map=devicetimeMapper.selectMaps(entityWrapper.eq("id",devicetimeId)).get(0);
        // The row passes through CompanyRoadWarpper first, and that result, cast to Map, then goes
        // through ClassSubClassWarpper, the same order list uses.
        model.addAttribute("devicetime", new ClassSubClassWarpper(
                (Map) new CompanyRoadWarpper(map).warp()).warp());
        return PREFIX + "devicetime_edit.html";
    }

    /**
     * 获取设备时间列表
     */
    @RequestMapping("/list")
    @ResponseBody
    public Object list(Integer classNoSearch, Integer subClassNoSearch, Integer companyNoSearch, Integer roadNoSearch) {
        EntityWrapper<Devicetime> devicetimeEntityWrapper=new EntityWrapper<>();
        // DataFilter is built around this wrapper instance, which is the one later passed to
        // selectMaps. getScopeWrapper's return value is discarded, so only changes made to that
        // instance affect the query.
        DataFilter dataFilter=new DataFilter(devicetimeEntityWrapper);
        dataFilter.setCompanyRoadForEntityWrapper(companyNoSearch,roadNoSearch);
        dataFilter.setClassSubClassForEntityWrapper(classNoSearch,subClassNoSearch);
        dataFilter.getScopeWrapper();
        // Each wrapper's warp result is cast to List and fed to the next, company/road first; the
        // final list becomes the JSON body.
        return new ClassSubClassWarpper(
                (List) new CompanyRoadWarpper(devicetimeMapper.selectMaps(devicetimeEntityWrapper)).warp()
        ).warp();
    }

    /**
     * 仅返回成功提示
     */
    @RequestMapping("/add")
    @ResponseBody
    @Permission
    public Object add() {
        return SUCCESS_TIP;
    }

    /**
     * 删除设备时间
     */
    @RequestMapping("/delete/{devicetimeId}")
    @ResponseBody
    @Permission
    public Object delete(@PathVariable Integer devicetimeId) {
        // The delete count is not inspected, so an id that matches nothing still returns
        // SUCCESS_TIP.
        devicetimeMapper.deleteById(devicetimeId);
        return SUCCESS_TIP;
    }

    /**
     * 修改设备时间
     */
    @RequestMapping("/update")
    @ResponseBody
    @Permission
    public Object update(Devicetime devicetime) {
        // Spring binds the request parameters into a new Devicetime, so in practice an empty id is
        // what triggers REQUEST_NULL. Whether the row exists is not checked before updateById.
        if (ToolUtil.isOneEmpty(devicetime, devicetime.getId())) {
            throw new BussinessException(BizExceptionEnum.REQUEST_NULL);
        }
        else {
            devicetime.updateById();
        }
        return SUCCESS_TIP;
    }


    @RequestMapping("/detail")
    @ResponseBody
    public Object detail(){

        return null;
    }
}
