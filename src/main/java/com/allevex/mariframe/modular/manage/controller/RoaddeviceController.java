/*
 * Serves the road-device pages and endpoints. Page methods return template paths under PREFIX.
 * list combines the company/road and class/subclass search filters through DataFilter and
 * decorates each row through both wrappers, and the edit page decorates a single row the same way.
 * Of the endpoints shown, only update writes, saving the bound entity by its id.
 */
package com.allevex.mariframe.modular.manage.controller;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.allevex.mariframe.common.annotion.Permission;
import com.allevex.mariframe.common.exception.BizExceptionEnum;
import com.allevex.mariframe.common.exception.BussinessException;
import com.allevex.mariframe.common.persistence.dao.RoaddeviceMapper;
import com.allevex.mariframe.common.persistence.model.Roaddevice;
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
 * @Description: 路面设备信息表
 */

@Controller
@RequestMapping("/roaddevice")
public class RoaddeviceController extends BaseController {

    @Autowired
    private RoaddeviceMapper roaddeviceMapper;

    /**
     * Base path for every view name this controller returns.
     */
    private String PREFIX = "/manage/roaddevice/";

    /**
     * 跳转到主页面
     */
    @RequestMapping("")
    public String index() {
        return PREFIX + "roaddevice.html";
    }

    /**
     * 跳转到添加路面设备页面
     */
    @RequestMapping("/roaddevice_add")
    public String roaddeviceAdd() {
        return PREFIX + "roaddevice_add.html";
    }

    /**
     * 跳转到修改路面设备页面
     */
    @RequestMapping("/roaddevice_update/{roaddeviceId}")
    public String roaddeviceUpdate(@PathVariable Integer roaddeviceId, Model model) {
        EntityWrapper<Roaddevice> roaddeviceEntityWrapper = new EntityWrapper<>();
        // get(0) throws IndexOutOfBoundsException when the id matches no row.
        Map map=roaddeviceMapper.selectMaps(roaddeviceEntityWrapper.eq("id",roaddeviceId)).get(0);
        // CompanyRoadWarpper is applied to the raw map first, then ClassSubClassWarpper to its
        // result cast to Map.
        model.addAttribute("roaddevice", new ClassSubClassWarpper(
                (Map) new CompanyRoadWarpper(map).warp()).warp());
        return PREFIX + "roaddevice_edit.html";
    }

    /**
     * 获取路面设备列表
     */
    @RequestMapping("/list")
    @ResponseBody
    public Object list(Integer classNoSearch, Integer subClassNoSearch, Integer companyNoSearch, Integer roadNoSearch) {
        EntityWrapper<Roaddevice> roaddeviceEntityWrapper=new EntityWrapper<>();
        // The wrapper handed to DataFilter is the same instance queried below. getScopeWrapper's
        // return value is discarded, so only changes it makes to that instance count.
        DataFilter dataFilter=new DataFilter(roaddeviceEntityWrapper);
        dataFilter.setCompanyRoadForEntityWrapper(companyNoSearch,roadNoSearch);
        dataFilter.setClassSubClassForEntityWrapper(classNoSearch,subClassNoSearch);
        dataFilter.getScopeWrapper();
        // Each wrapper's warp result is cast back to List before the next wrapper consumes it.
        return new ClassSubClassWarpper(
                (List) new CompanyRoadWarpper(roaddeviceMapper.selectMaps(roaddeviceEntityWrapper)).warp()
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
     * 仅返回成功提示
     */
    @RequestMapping("/delete")
    @ResponseBody
    @Permission
    public Object delete() {
        return SUCCESS_TIP;
    }

    /**
     * 修改路面设备
     */
    @RequestMapping("/update")
    @ResponseBody
    @Permission
    public Object update(Roaddevice roaddevice) {
        // An empty id is rejected with REQUEST_NULL. An id with no stored row is not checked here,
        // and updateById then updates zero rows.
        if (ToolUtil.isOneEmpty(roaddevice, roaddevice.getId())) {
            throw new BussinessException(BizExceptionEnum.REQUEST_NULL);
        }
        else  {
            roaddevice.updateById();
        }
        return SUCCESS_TIP;
    }


    @RequestMapping("/detail")
    @ResponseBody
    public Object detail(){

        return null;
    }
}
