/*
 * Serves the special project summed cost pages, their list data and an Excel export. list and
 * downloads run the same query: a fresh wrapper is filtered through DataFilter by company and
 * road, the rows are fetched as maps with selectMaps, and they are passed through
 * CompanyRoadWarpper.warp. downloads casts that result to a list of maps and hands it to
 * getWorkbookByMaps, which fills three columns per row on the first sheet of the template 4.xlsx
 * from dir. The workbook is then streamed as a timestamped .xlsx attachment, and a null workbook
 * from the filler is reported as EXPORT_ERROR.
 */
package com.allevex.mariframe.modular.show.controller;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.allevex.mariframe.common.exception.BizExceptionEnum;
import com.allevex.mariframe.common.exception.BussinessException;
import com.allevex.mariframe.common.persistence.dao.VSpecialprojectSummedMapper;
import com.allevex.mariframe.common.persistence.model.VSpecialprojectSummed;
import com.allevex.mariframe.core.base.controller.BaseController;
import com.allevex.mariframe.modular.normal.DataFilter;
import com.allevex.mariframe.modular.warpper.CompanyRoadWarpper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>
 * 专项工程设备费合计
 * </p>
 *
 */

@Controller
@RequestMapping("/vSpecialprojectSummed")
public class VSpecialprojectSummedController extends BaseController {

    @Autowired
    private VSpecialprojectSummedMapper vSpecialprojectSummedMapper;

    /**
     * View names are this prefix plus a page file name, so the trailing slash is needed.
     */
    private String PREFIX = "/show/vSpecialprojectSummed/";

    /**
     * Template directory, joined to 4.xlsx by plain concatenation, so it needs a trailing
     * separator.
     */
    @Value("${mariframe.excel-temp}")
    String dir;

    /**
     * 跳转到主页
     */
    @RequestMapping("")
    public String index() {
        return PREFIX + "vSpecialprojectSummed.html";
    }

    /**
     * 跳转到添加VSpecialprojectSummed
     */
    @RequestMapping("/vSpecialprojectSummed_add")
    public String vSpecialprojectSummedAdd() {
        return PREFIX + "vSpecialprojectSummed_add.html";
    }

    /**
     * 跳转到修改VSpecialprojectSummed
     */
    @RequestMapping("/vSpecialprojectSummed_update/{vSpecialprojectSummedId}")
    public String vSpecialprojectSummedUpdate(@PathVariable Integer vSpecialprojectSummedId, Model model) {
        return PREFIX + "vSpecialprojectSummed_edit.html";
    }

    /**
     * 获取列表
     */
    @RequestMapping("/list")
    @ResponseBody
    public Object list(Integer companyNoSearch, Integer roadNoSearch) {
        // The wrapper is built per request, and null company or road values are passed to the
        // DataFilter as received.
        EntityWrapper<VSpecialprojectSummed> wrapper = new EntityWrapper<>();
        DataFilter dataFilter = new DataFilter(wrapper);
        dataFilter.setCompanyRoadForEntityWrapper(companyNoSearch, roadNoSearch);
        // The result is unused; the query runs on the wrapper the filter was constructed with.
        dataFilter.getScopeWrapper();
        // The response is whatever warp returns for the raw column maps, and downloads reuses this
        // exact chain so the export matches the table.
        return new CompanyRoadWarpper(vSpecialprojectSummedMapper.selectMaps(wrapper)).warp();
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

    /**
     * 实现文件下载
     */
    @RequestMapping("/download")
    public void downloads(Integer companyNoSearch, Integer roadNoSearch, HttpServletResponse response) {
        try {
            EntityWrapper<VSpecialprojectSummed> wrapper = new EntityWrapper<>();
            DataFilter dataFilter = new DataFilter(wrapper);
            dataFilter.setCompanyRoadForEntityWrapper(companyNoSearch, roadNoSearch);
            dataFilter.getScopeWrapper();
            // The warp result is cast without a check to a list of maps; if it were another type
            // the cast would fail with a ClassCastException, which the IOException handler does
            // not catch.
            List<Map<String, Object>> mapList = (List<Map<String, Object>>) new CompanyRoadWarpper(vSpecialprojectSummedMapper.selectMaps(wrapper)).warp();
            // getWorkbookByMaps returns null on any failure while loading or filling, and the next
            // check turns that into EXPORT_ERROR.
            Workbook workbook = getWorkbookByMaps(mapList, dir + "4.xlsx");
            if (workbook == null) {
                throw new BussinessException(BizExceptionEnum.EXPORT_ERROR);
            }
            Date d = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
            // The name is a fixed prefix plus the current time to the second; it is URL-encoded as
            // UTF-8 below, and .xlsx is added after encoding.
            String fileName = "专项工程预算" + sdf.format(d);
            // 这里URLEncoder.encode可以防止中文乱码
            response.setContentType("application/octet-stream");
            response.setHeader("Content-disposition", "attachment;filename=" + URLEncoder.encode(fileName, "UTF-8") + ".xlsx");
            // Headers are committed before the workbook bytes, so once flushed, a later failure
            // can no longer change the status or headers.
            response.flushBuffer();
            workbook.write(response.getOutputStream());
            workbook.close();

        } catch (IOException e) {
            // IOExceptions from encoding, flushing or writing are only printed, and the method
            // returns normally.
            e.printStackTrace();
        }
    }

    /**
     * 填入数据
     *
     * @param mapList         需要添加的数据
     * @param templetFilePath 模版文件的路径
     * @return 返回新的工作薄
     */
    public Workbook getWorkbookByMaps(List<Map<String, Object>> mapList, String templetFilePath) {

        try {

            // The template is read fully into memory and its stream is closed, so filling the
            // workbook does not touch the file on disk.
            File templetFile = new File(templetFilePath);
            FileInputStream fis = new FileInputStream(templetFile);
            Workbook workBook = new XSSFWorkbook(fis);//".xlsx"
            fis.close();

            Sheet sheet = workBook.getSheetAt(0);

            System.out.println(sheet.getSheetName());

            //遍历数据
            int rowindex = 4;//从0开始
            // Data starts at row index 4, the fifth sheet row, below the template header; for
            // example, the second map goes to index 5. An empty list returns the bare template.
            for (Map<String, Object> item : mapList) {
                Row row = sheet.createRow(rowindex);//创建表格的行;

                // Keys must match exactly, and a missing key or a null value leaves that cell
                // uncreated. Names are written through toString.
                if (item.get("companyName") != null) {
                    row.createCell(1).setCellValue(item.get("companyName").toString());
                }
                if (item.get("roadName") != null) {
                    row.createCell(2).setCellValue(item.get("roadName").toString());
                }
                if (item.get("summed") != null) {
                    // summed must be a Number, such as an Integer or a BigDecimal; any other type
                    // throws a ClassCastException, which is caught below, so the whole result
                    // becomes null.
                    row.createCell(3).setCellValue(((Number) item.get("summed")).doubleValue());
                }
                rowindex++;
            }
            return workBook;
        } catch (Exception e) {
            // Any exception is printed, and the method returns null instead of a partly filled
            // workbook.
            e.printStackTrace();
        }
        return null;
    }

}
