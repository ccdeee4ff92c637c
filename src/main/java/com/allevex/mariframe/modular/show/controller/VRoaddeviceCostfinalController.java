/*
 * Serves the device cost detail pages and their data: the view handlers return template paths
 * under PREFIX, list returns the filtered rows as the response body, and downloadFile exports the
 * same rows as an .xlsx attachment. list and downloadFile build their query the same way, with a
 * fresh EntityWrapper handed to a DataFilter along with the company/road and class/subclass search
 * values, so a download holds the rows the list shows for the same parameters. downloadFile passes
 * the rows to getWorkbook, which fills an in-memory workbook loaded from the template under dir.
 * The template file is not written back.
 */
package com.allevex.mariframe.modular.show.controller;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.allevex.mariframe.common.exception.BizExceptionEnum;
import com.allevex.mariframe.common.exception.BussinessException;
import com.allevex.mariframe.common.persistence.dao.VRoaddeviceCostfinalMapper;
import com.allevex.mariframe.common.persistence.model.VRoaddeviceCostfinal;
import com.allevex.mariframe.core.base.controller.BaseController;
import com.allevex.mariframe.modular.normal.DataFilter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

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
 *  前端控制器
 * </p>
 *
 */
@Controller
@RequestMapping("/vRoaddeviceCostfinal")
public class VRoaddeviceCostfinalController extends BaseController {

    @Autowired
    private VRoaddeviceCostfinalMapper vRoaddeviceCostfinalMapper;

    //配置跳转的页面的路径
    private String PREFIX = "/show/vRoaddeviceCostfinal/";

    /**
     * Directory of the Excel templates. It is joined to the file name by plain concatenation, so
     * the configured value needs a trailing separator.
     */
    @Value("${mariframe.excel-temp}")
    String dir;


    /**
     * 跳转到主页
     */
    @RequestMapping("")
    public String index() {
        return PREFIX + "vRoaddeviceCostfinal.html";
    }

    /**
     * 跳转到添加VRoaddeviceCostfinal
     */
    @RequestMapping("/vRoaddeviceCostfinal_add")
    public String vRoaddeviceCostfinalAdd() {
        return PREFIX + "vRoaddeviceCostfinal_add.html";
    }

    /**
     * 跳转到修改VRoaddeviceCostfinal
     */
    @RequestMapping("/vRoaddeviceCostfinal_update/{vRoaddeviceCostfinalId}")
    public String vRoaddeviceCostfinalUpdate(@PathVariable Integer vRoaddeviceCostfinalId, Model model) {
        return PREFIX + "vRoaddeviceCostfinal_edit.html";
    }

    /**
     * 获取列表
     */
    @RequestMapping("/list")
    @ResponseBody
    public Object list(Integer classNoSearch, Integer subClassNoSearch, Integer companyNoSearch, Integer roadNoSearch) {
        // Each request builds its own wrapper. Search parameters missing from the request arrive
        // as null and are handed to the DataFilter as they are.
        EntityWrapper<VRoaddeviceCostfinal> vRoaddeviceCostfinalEntityWrapper = new EntityWrapper<>();
        DataFilter dataFilter = new DataFilter(vRoaddeviceCostfinalEntityWrapper);
        dataFilter.setCompanyRoadForEntityWrapper(companyNoSearch, roadNoSearch);
        dataFilter.setClassSubClassForEntityWrapper(classNoSearch, subClassNoSearch);
        // The return value is not used; the query below runs on the same wrapper that was given to
        // the DataFilter constructor.
        dataFilter.getScopeWrapper();

        // The entity list itself is the response body, and it is an empty list when no rows match.
        return vRoaddeviceCostfinalMapper.selectList(vRoaddeviceCostfinalEntityWrapper);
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
    public void downloadFile(HttpServletResponse response, Integer classNoSearch, Integer subClassNoSearch, Integer companyNoSearch, Integer roadNoSearch) {
        // This is the same filter setup as list, so the export contains the rows list would return
        // for the same four parameters.
        EntityWrapper<VRoaddeviceCostfinal> vRoaddeviceCostfinalEntityWrapper = new EntityWrapper<>();
        DataFilter dataFilter = new DataFilter(vRoaddeviceCostfinalEntityWrapper);
        dataFilter.setCompanyRoadForEntityWrapper(companyNoSearch, roadNoSearch);
        dataFilter.setClassSubClassForEntityWrapper(classNoSearch, subClassNoSearch);
        dataFilter.getScopeWrapper();

        try {
            List<VRoaddeviceCostfinal> list = vRoaddeviceCostfinalMapper.selectList(vRoaddeviceCostfinalEntityWrapper);
            // The template is 1.xlsx under dir; getWorkbook returns null when loading the template
            // or filling any row throws.
            Workbook workbook = getWorkbook(list, dir + "1.xlsx");
            // A null workbook is turned into an EXPORT_ERROR business exception instead of an
            // empty response.
            if (workbook == null) {
                throw new BussinessException(BizExceptionEnum.EXPORT_ERROR);
            }
            Date d = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
            // The name is a fixed prefix plus the current local time to the second, so two
            // downloads in the same second get the same name.
            String fileName = "设备预算明细" + sdf.format(d);
            // 这里URLEncoder.encode可以防止中文乱码
            response.setContentType("application/octet-stream");
            // The whole name is URL-encoded as UTF-8 so its Chinese characters survive in the
            // header, and the .xlsx suffix is added after encoding.
            response.setHeader("Content-disposition", "attachment;filename=" + URLEncoder.encode(fileName, "UTF-8") + ".xlsx");
            // Flushing commits the content type and headers before any workbook bytes are written
            // to the output stream.
            response.flushBuffer();

            // The workbook is written to the response and then closed; an IOException anywhere in
            // the try is printed and not rethrown.
            workbook.write(response.getOutputStream());
            workbook.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param vRoaddeviceCostfinals 需要添加的参数
     * @param templetFilePath       模版文件的路径
     * @return 返回新的工作薄
     */
    public Workbook getWorkbook(List<VRoaddeviceCostfinal> vRoaddeviceCostfinals, String templetFilePath) {

        // The template is read fully into memory and its input stream is closed before any row is
        // written.
        try {

            File templetFile = new File(templetFilePath);
            FileInputStream fis = new FileInputStream(templetFile);
            Workbook workBook = new XSSFWorkbook(fis);//".xlsx"
            fis.close();

            // Only the first sheet is filled, and any other sheets of the template pass through
            // unchanged.
            Sheet sheet = workBook.getSheetAt(0);

            System.out.println(sheet.getSheetName());

            //遍历数据
            int rowindex = 4;//从0开始
            // Rows start at index 4, the fifth sheet row, which leaves rows 0 to 3 to the template
            // header; for example, the third item lands at index 6, which is spreadsheet row 7.
            // Column 0 is never written.
            for (VRoaddeviceCostfinal item : vRoaddeviceCostfinals) {
                // Each item gets a new row at the current index, and an empty list returns the
                // template with no data rows.
                Row row = sheet.createRow(rowindex);//创建表格的行;

                // A null field creates no cell, so that position stays blank rather than showing 0
                // or an empty string.
                if (item.getCompanyname() != null) {
                    row.createCell(1).setCellValue(item.getCompanyname());
                }
                if (item.getRoadName() != null) {
                    row.createCell(2).setCellValue(item.getRoadName());
                }
                if (item.getDeviceClass() != null) {
                    row.createCell(3).setCellValue(item.getDeviceClass());
                }
                if (item.getDeviceSubClass() != null) {
                    row.createCell(4).setCellValue(item.getDeviceSubClass());
                }
                if (item.getDeviceName() != null) {
                    row.createCell(5).setCellValue(item.getDeviceName());
                }
                if (item.getDeviceQuantity() != null) {
                    // Numeric fields are converted with doubleValue, so they are stored with
                    // double precision.
                    row.createCell(6).setCellValue(item.getDeviceQuantity().doubleValue());
                }
                if (item.getDeviceUnit() != null) {
                    row.createCell(7).setCellValue(item.getDeviceUnit());
                }
                //这里没有值
                row.createCell(8).setCellValue(0);
                // Columns 8 and 10, on either side of this level 1 cost, are set to 0 for every
                // row whatever the item holds.
                if (item.getLevel1Cost() != null) {
                    row.createCell(9).setCellValue(item.getLevel1Cost().doubleValue());
                }
                //这里没有值
                row.createCell(10).setCellValue(0);
                if (item.getLevel2Cost() != null) {
                    row.createCell(11).setCellValue(item.getLevel2Cost().doubleValue());
                }
                if (item.getLevel3Cost() != null) {
                    row.createCell(12).setCellValue(item.getLevel3Cost().doubleValue());
                }

                if (item.getLevel4Cost() != null) {
                    row.createCell(13).setCellValue(item.getLevel4Cost().doubleValue());
                }
                if (item.getLevel5Cost() != null) {
                    row.createCell(14).setCellValue(item.getLevel5Cost().doubleValue());
                }

                // Columns 15 and 16 take the yearly unit price and the yearly cost, which ends the
                // run of columns 1 to 16.
                if (item.getYearCostUnitPrice() != null) {
                    row.createCell(15).setCellValue(item.getYearCostUnitPrice().doubleValue());
                }
                if (item.getYearCost() != null) {
                    row.createCell(16).setCellValue(item.getYearCost().doubleValue());
                }
                // The index advances only after the row is filled, giving one sheet row per list
                // item with no gaps.
                rowindex++;
            }


            return workBook;
        } catch (Exception e) {
            // Any exception, such as a missing or unreadable template, is printed, and the method
            // falls through to return null.
            e.printStackTrace();
        }
        return null;
    }
}
