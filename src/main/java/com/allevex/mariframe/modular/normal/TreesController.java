/*
 * Serves the two tree lists the front end shows: device class/subclass and company/road. Each is
 * fetched from NormalDao, and a root node is appended at the end. The company/road tree is
 * narrowed to the user's company and roads unless ShiroKit reports all-vision.
 */
package com.allevex.mariframe.modular.normal;

import com.allevex.mariframe.core.shiro.ShiroKit;
import com.allevex.mariframe.modular.normal.Enitiy.ZTreeNodeString;
import com.allevex.mariframe.modular.normal.dao.NormalDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class TreesController {

    @Autowired
    private NormalDao normalDao;


    @RequestMapping("/getClassSubClassTree")
    @ResponseBody
    public List<ZTreeNodeString> getClassSubClassTree() {
        List<ZTreeNodeString> tree = this.normalDao.getClassSubClassTree();
        tree.add(ZTreeNodeString.createParent("所有系统"));
        return  tree;
    }
    @RequestMapping("/getCompanyRoadTree")
    @ResponseBody
    public List<ZTreeNodeString> getCompanyRoadTree() {
        if (ShiroKit.isAllVision()) {
            List<ZTreeNodeString> tree = this.normalDao.getCompanyRoadTree();
            tree.add(ZTreeNodeString.createParent("所有部门"));
            return  tree;
        }else {
            // The road scope list is copied element by element into an Integer array, because the
            // DAO takes roadNoes as an array. An empty scope gives a zero-length array.
            List<Integer> list = ShiroKit.getRoadDataScope();
            Integer [] a = new Integer[list.size()];
            for (int i = 0; i < list.size(); i++) {
                a[i] = list.get(i);
            }
            List<ZTreeNodeString> subTree = this.normalDao.getCompanyRoadSubTree(ShiroKit.getCompanyDataScope(), a);
            subTree.add(ZTreeNodeString.createParent("所有部门"));
            return subTree;
        }
    }

}
