/*
 * Serves the device sum cost pages and their list data: the view handlers return template paths
 * under PREFIX, and list returns the filtered rows for the table. Only the company and road search
 * values feed the DataFilter, and the rows are fetched as column-to-value maps with selectMaps.
 * Those maps are passed to CompanyRoadWarpper, and the result of warp is the response body.
 */
package com.allevex.mariframe.modular.show.controller;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.allevex.mariframe.common.persistence.dao.VRoaddevicePPSumCostMapper;
import com.allevex.mariframe.common.persistence.model.VRoaddevicePPSumCost;
import com.allevex.mariframe.core.base.controller.BaseController;
import com.allevex.mariframe.modular.normal.DataFilter;
import com.allevex.mariframe.modular.warpper.CompanyRoadWarpper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>
 * 前端控制器
 * </p>
 *
 */
@Controller
@RequestMapping("/vRoaddevicePPSumCost")
public class VRoaddevicePPSumCostController extends BaseController {

    @Autowired
    private VRoaddevicePPSumCostMapper vRoaddevicePPSumCostMapper;

    /**
     * View names join this prefix with a page file name, so the trailing slash is required.
     */
    private String PREFIX = "/show/vRoaddevicePPSumCost/";

    /**
     * 跳转到主页
     */
    @RequestMapping("")
    public String index() {
        return PREFIX + "vRoaddevicePPSumCost.html";
    }

    /**
     * 跳转到添加VRoaddevicePPSumCost
     */
    @RequestMapping("/vRoaddevicePPSumCost_add")
    public String vRoaddevicePPSumCostAdd() {
        return PREFIX + "vRoaddevicePPSumCost_add.html";
    }

    /**
     * 跳转到修改VRoaddevicePPSumCost
     */
    @RequestMapping("/vRoaddevicePPSumCost_update/{vRoaddevicePPSumCostId}")
    public String vRoaddevicePPSumCostUpdate(@PathVariable Integer vRoaddevicePPSumCostId, Model model) {
        return PREFIX + "vRoaddevicePPSumCost_edit.html";
    }

    /**
     * 获取列表
     */
    @RequestMapping("/list")
    @ResponseBody
    public Object list(Integer companyNoSearch, Integer roadNoSearch) {
        // A new wrapper is built per request, and absent company or road parameters arrive as null
        // and are handed to the DataFilter unchanged.
        EntityWrapper<VRoaddevicePPSumCost> wrapper = new EntityWrapper<>();
        DataFilter dataFilter = new DataFilter(wrapper);
        dataFilter.setCompanyRoadForEntityWrapper(companyNoSearch, roadNoSearch);
        // The return value is unused; selectMaps below runs on the wrapper the DataFilter was
        // built with.
        dataFilter.getScopeWrapper();
        // Rows come back as maps keyed by column, and what the client receives is the output of
        // warp, not the raw maps.
        return new CompanyRoadWarpper(vRoaddevicePPSumCostMapper.selectMaps(wrapper)).warp();
    }


    /**
     * 新增接口
     */
    @RequestMapping("/add")
    @ResponseBody
    public Object add() {
        return SUCCESS_TIP;
    }


    /**
     * 删除接口
     */
    @RequestMapping("/delete")
    @ResponseBody
    public Object delete() {
        return SUCCESS_TIP;
    }


    /**
     * 修改接口
     */
    @RequestMapping("/update")
    @ResponseBody
    public Object update() {
        return SUCCESS_TIP;
    }

    /**
     * 查看接口
     */
    @RequestMapping("/detail")
    @ResponseBody
    public Object detail() {
        return null;
    }
}
