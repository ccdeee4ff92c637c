/*
 * Serves the reserve-device pages and CRUD endpoints straight through PreparedeviceMapper, without
 * the wrapper decoration or DataFilter scoping used by list in the device controllers. Page
 * methods return template paths under PREFIX. add and delete return the mapper's raw result as the
 * response body, while update returns SUCCESS_TIP only after confirming the row exists.
 */
package com.allevex.mariframe.modular.manage.controller;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.allevex.mariframe.common.annotion.Permission;
import com.allevex.mariframe.common.exception.BizExceptionEnum;
import com.allevex.mariframe.common.exception.BussinessException;
import com.allevex.mariframe.common.persistence.dao.PreparedeviceMapper;
import com.allevex.mariframe.common.persistence.model.Preparedevice;
import com.allevex.mariframe.core.base.controller.BaseController;
import com.allevex.mariframe.core.util.ToolUtil;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @Description: 储备设备管理
 */

@Controller
@RequestMapping("/preparedevice")
public class PreparedeviceController extends BaseController {

    @Autowired
    private PreparedeviceMapper preparedeviceMapper;

    private String PREFIX = "/manage/preparedevice/";

    /**
     * 跳转到主页面
     */
    @RequestMapping("")
    public String index() {
        return PREFIX + "preparedevice.html";
    }

    /**
     * 跳转到添加储备设备
     */
    @RequestMapping("/preparedevice_add")
    public String preparedeviceAdd() {
        return PREFIX + "preparedevice_add.html";
    }

    /**
     * 跳转到修改储备设备
     */
    @RequestMapping("/preparedevice_update/{preparedeviceId}")
    public String preparedeviceUpdate(@PathVariable Integer preparedeviceId, Model model) {
        EntityWrapper<Preparedevice> entityWrapper = new EntityWrapper<>();
        // get(0) throws IndexOutOfBoundsException when no row has this id; the raw column map goes
        // to the template undecorated.
        Map map=preparedeviceMapper.selectMaps(entityWrapper.eq("id",preparedeviceId)).get(0);
        model.addAttribute("preparedevice",map);
        return PREFIX + "preparedevice_edit.html";
    }

    /**
     * 获取储备设备信息列表，可按设备名称过滤
     */
    @RequestMapping("/list")
    @ResponseBody
    public Object list(String condition) {
         // A null or empty condition returns all rows. Otherwise the match on preDeviceName is
         // exact equality, so a partial name returns nothing.
         if(ToolUtil.isEmpty(condition)){
             return preparedeviceMapper.selectList(null);
         }else{
             EntityWrapper<Preparedevice> preparedeviceEntityWrapper = new EntityWrapper<>();
             preparedeviceEntityWrapper.eq("preDeviceName", condition);
             return preparedeviceMapper.selectList(preparedeviceEntityWrapper);
         }

    }

    /**
     * 新增储备设备
     *
     */
    @RequestMapping("/add")
    @ResponseBody
    @Permission
    public Object add(Preparedevice preparedevice) {
        // Only the bound object is checked, not any of its fields.
        if (ToolUtil.isOneEmpty(preparedevice)) {
            throw new BussinessException(BizExceptionEnum.REQUEST_NULL);
            }
        else{
            // The mapper's insert result, not SUCCESS_TIP, becomes the JSON response.
            return preparedeviceMapper.insert(preparedevice);
        }
    }

    /**
     * 删除储备设备
     */
    @RequestMapping("/delete")
    @ResponseBody
    @Permission
    public Object delete(@RequestParam Integer preparedeviceId) {
        // @RequestParam makes the parameter required, so a request without it is rejected before
        // this check runs.
        if(ToolUtil.isEmpty(preparedeviceId)){
            throw new BussinessException(BizExceptionEnum.REQUEST_NULL);
        }
        else{
            // Returns the delete count, so an id that matches nothing yields 0 rather than an
            // error.
            return preparedeviceMapper.deleteById(preparedeviceId);
        }
    }

    /**
     * 修改储备设备
     */
    @RequestMapping("/update")
    @ResponseBody
    @Permission

    public Object update(Preparedevice preparedevice) {
        if (ToolUtil.isOneEmpty(preparedevice,preparedevice.getId())) {
            throw new BussinessException(BizExceptionEnum.REQUEST_NULL);
        }
        else {
            // Loading the stored row first turns an unknown id into REQUEST_NULL instead of an
            // update that touches zero rows.
            Preparedevice old=preparedeviceMapper.selectById(preparedevice.getId());
            if (old == null) {
                throw new BussinessException(BizExceptionEnum.REQUEST_NULL);
            }
            preparedevice.setId(old.getId());
            preparedevice.updateById();
        }
        return SUCCESS_TIP;
    }


    @RequestMapping("/detail")
    @ResponseBody
    public Object detail(){
        return null;
    }
}
