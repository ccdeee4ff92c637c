-- mariframe 的表、视图与初始数据；可重复执行（先删后建）
-- 载入：mysql -h127.0.0.1 -uroot mariframe < src/main/resources/sql/mariframe.sql

SET NAMES utf8mb4;

-- ---------------------------------------------------------------- 系统：用户、角色、部门、菜单、日志

DROP TABLE IF EXISTS `user`;
CREATE TABLE `user` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `account` VARCHAR(45) NOT NULL,
  `password` VARCHAR(45) NOT NULL,
  `salt` VARCHAR(45) NOT NULL,
  `name` VARCHAR(45) DEFAULT NULL,
  `deptid` INT DEFAULT NULL,
  `roleid` VARCHAR(255) DEFAULT NULL,
  `level` INT NOT NULL COMMENT '1 全路网，2 公司，3 路段',
  `roadNo` VARCHAR(255) DEFAULT NULL COMMENT '路段用户的路段编号，逗号分隔',
  PRIMARY KEY (`id`),
  UNIQUE KEY `uk_account` (`account`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS `role`;
CREATE TABLE `role` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) DEFAULT NULL,
  `tips` VARCHAR(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS `dept`;
CREATE TABLE `dept` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `pid` INT DEFAULT NULL,
  `simplename` VARCHAR(45) DEFAULT NULL,
  `fullname` VARCHAR(255) DEFAULT NULL COMMENT '公司的部门与公司同名',
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS `menu`;
CREATE TABLE `menu` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) DEFAULT NULL,
  `pcode` VARCHAR(255) DEFAULT NULL,
  `name` VARCHAR(255) DEFAULT NULL,
  `url` VARCHAR(255) DEFAULT NULL,
  `num` INT DEFAULT NULL,
  `ismenu` INT DEFAULT NULL COMMENT '1 菜单，0 按钮',
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS `relation`;
CREATE TABLE `relation` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `menuid` INT DEFAULT NULL,
  `roleid` INT DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS `operation_log`;
CREATE TABLE `operation_log` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `logtype` VARCHAR(255) DEFAULT NULL,
  `logname` VARCHAR(255) DEFAULT NULL,
  `userid` INT DEFAULT NULL,
  `classname` VARCHAR(255) DEFAULT NULL,
  `method` TEXT,
  `createtime` DATETIME DEFAULT NULL,
  `succeed` VARCHAR(255) DEFAULT NULL,
  `message` TEXT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS `test`;
CREATE TABLE `test` (
  `id` INT NOT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------- 公司与路段

DROP TABLE IF EXISTS `company`;
CREATE TABLE `company` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `companyNo` INT NOT NULL,
  `companyName` VARCHAR(255) NOT NULL,
  `submitState` VARCHAR(45) DEFAULT NULL COMMENT '已提交 / 待修改',
  `submitPerson` VARCHAR(45) DEFAULT NULL,
  `auditState` VARCHAR(45) DEFAULT NULL COMMENT '已审核 / 未通过',
  `auditPerson` VARCHAR(45) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS `road`;
CREATE TABLE `road` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `companyNo` INT NOT NULL,
  `roadNo` INT NOT NULL,
  `roadName` VARCHAR(255) DEFAULT NULL,
  `manageNumber` DOUBLE DEFAULT NULL,
  `tollNumber` DOUBLE DEFAULT NULL,
  `laneNumber` DOUBLE DEFAULT NULL,
  `kilometer` DOUBLE DEFAULT NULL,
  `tunnelLength` DOUBLE DEFAULT NULL,
  `date` VARCHAR(45) DEFAULT NULL,
  `daterate` DOUBLE DEFAULT NULL,
  `flow` DOUBLE DEFAULT NULL,
  `flowrate` DOUBLE DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------- 基础数据

DROP TABLE IF EXISTS `deviceclass`;
CREATE TABLE `deviceclass` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `deviceClassNo` INT NOT NULL,
  `deviceClass` VARCHAR(255) DEFAULT NULL,
  `deviceSubClassNo` INT NOT NULL,
  `deviceSubClass` VARCHAR(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS `laborprice`;
CREATE TABLE `laborprice` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `laborNo` INT DEFAULT NULL,
  `laborName` VARCHAR(255) DEFAULT NULL,
  `laborUnit` VARCHAR(45) DEFAULT NULL,
  `laborLever` INT DEFAULT NULL,
  `laborPrice` DECIMAL(12,2) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS `materialprice`;
CREATE TABLE `materialprice` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `materialNo` INT DEFAULT NULL,
  `materialName` VARCHAR(255) DEFAULT NULL,
  `materialUnit` VARCHAR(45) DEFAULT NULL,
  `materialSize` VARCHAR(255) DEFAULT NULL,
  `materialPrice` VARCHAR(255) DEFAULT NULL,
  `unitPrice` FLOAT DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS `price`;
CREATE TABLE `price` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `priceTypeNo` INT DEFAULT NULL,
  `priceName` VARCHAR(255) DEFAULT NULL,
  `priceRate` DECIMAL(12,4) DEFAULT NULL,
  `refPrice` DECIMAL(12,2) DEFAULT NULL,
  `backUp1` VARCHAR(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS `quota`;
CREATE TABLE `quota` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `quotaNo` INT NOT NULL,
  `quotaName` VARCHAR(255) DEFAULT NULL,
  `quotaUnit` VARCHAR(45) DEFAULT NULL,
  `quotaLevel` INT DEFAULT NULL COMMENT '维护等级 1-5',
  `quotaPrice` DECIMAL(12,2) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS `relationship`;
CREATE TABLE `relationship` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `deviceClassNo` INT NOT NULL,
  `deviceSubClassNo` INT NOT NULL,
  `deviceNo` INT NOT NULL,
  `deviceName` VARCHAR(255) DEFAULT NULL,
  `system` DOUBLE DEFAULT NULL COMMENT '定额的系数',
  `quotaNo` INT DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------- 各路段的设备、备件与工程

DROP TABLE IF EXISTS `roaddevice`;
CREATE TABLE `roaddevice` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `companyNo` INT NOT NULL,
  `roadNo` INT NOT NULL,
  `deviceClassNo` INT NOT NULL,
  `deviceSubClassNo` INT NOT NULL,
  `deviceNo` INT NOT NULL,
  `deviceName` VARCHAR(255) DEFAULT NULL,
  `deviceQuantity` DOUBLE DEFAULT NULL,
  `deviceUnit` VARCHAR(45) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS `devicetime`;
CREATE TABLE `devicetime` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `companyNo` INT NOT NULL,
  `roadNo` INT NOT NULL,
  `deviceClassNo` INT NOT NULL,
  `deviceSubClassNo` INT NOT NULL,
  `deviceNo` INT NOT NULL,
  `deviceName` VARCHAR(255) DEFAULT NULL,
  `level_1_Time` DOUBLE DEFAULT NULL,
  `level_2_Time` DOUBLE DEFAULT NULL,
  `level_3_Time` DOUBLE DEFAULT NULL,
  `level_4_Time` DOUBLE DEFAULT NULL,
  `level_5_Time` DOUBLE DEFAULT NULL,
  `sig` DOUBLE DEFAULT NULL,
  `备注` VARCHAR(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS `preparedevice`;
CREATE TABLE `preparedevice` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `preDeviceClassNo` INT DEFAULT NULL,
  `preDeviceNo` INT DEFAULT NULL,
  `preDeviceName` VARCHAR(255) DEFAULT NULL,
  `rate` DOUBLE DEFAULT NULL,
  `refRate` DOUBLE DEFAULT NULL,
  `unitPrice` DOUBLE DEFAULT NULL,
  `备注` VARCHAR(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS `bsrepairs`;
CREATE TABLE `bsrepairs` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `companyNo` INT DEFAULT NULL,
  `roadNo` INT DEFAULT NULL,
  `repairsName` VARCHAR(255) DEFAULT NULL,
  `repairsUnit` VARCHAR(45) DEFAULT NULL,
  `repairsQuantity` DOUBLE DEFAULT NULL,
  `unitPrice` DOUBLE DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS `specialproject`;
CREATE TABLE `specialproject` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `companyNo` INT DEFAULT NULL,
  `roadNo` INT DEFAULT NULL,
  `projectName` VARCHAR(255) DEFAULT NULL,
  `projectCost` DOUBLE DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------- 初始数据

INSERT INTO `test` (`id`) VALUES (1);

INSERT INTO `company` (`id`, `companyNo`, `companyName`) VALUES
(1, 1, '东部公路公司'),
(2, 2, '西部公路公司');

INSERT INTO `road` (`id`, `companyNo`, `roadNo`, `roadName`, `manageNumber`, `tollNumber`, `laneNumber`, `kilometer`, `tunnelLength`, `date`, `daterate`, `flow`, `flowrate`) VALUES
(1, 1, 1, '东一路段', 3, 4, 24, 86.5, 2.4, '2012-10', 1, 32000, 1.05),
(2, 1, 2, '东二路段', 2, 2, 12, 45.2, 0, '2015-06', 1, 18000, 1.02),
(3, 2, 3, '西一路段', 2, 3, 16, 120.8, 6.7, '2010-12', 1.1, 21000, 1.03);

INSERT INTO `dept` (`id`, `pid`, `simplename`, `fullname`) VALUES
(1, 0, '总部', '路网总部'),
(2, 1, '东部', '东部公路公司'),
(3, 1, '西部', '西部公路公司');

INSERT INTO `role` (`id`, `name`, `tips`) VALUES
(1, '超级管理员', 'administrator'),
(2, '填报员', 'filler');

-- 三个账号的密码都是 111111
INSERT INTO `user` (`id`, `account`, `password`, `salt`, `name`, `deptid`, `roleid`, `level`, `roadNo`) VALUES
(1, 'admin', '88fd021e035d4f1d6b06e93c1aac4473', '8pgby', '管理员', 1, '1', 1, NULL),
(2, 'east', '5aaedadc915ec61b33b99e42bd97320c', 'q6taw', '东部填报员', 2, '2', 2, NULL),
(3, 'eastroad', 'cad168f5590440e27fc7f211ebdbe047', 'k3ncd', '东一路段填报员', 2, '2', 3, '1');

-- 每个页面一个菜单（ismenu = 1），每个受 @Permission 保护的地址一个按钮（ismenu = 0）
INSERT INTO `menu` (`id`, `code`, `pcode`, `name`, `url`, `num`, `ismenu`) VALUES
(1, 'laborprice', '0', '人工价格', '/laborprice', 1, 1),
(2, 'materialprice', '0', '材料价格', '/materialprice', 2, 1),
(3, 'price', '0', '费率', '/price', 3, 1),
(4, 'quota', '0', '定额', '/quota', 4, 1),
(5, 'relationship', '0', '设备定额关系', '/relationship', 5, 1),
(6, 'repairs', '0', '备品备件', '/repairs', 6, 1),
(7, 'road', '0', '路段', '/road', 7, 1),
(8, 'devicetime', '0', '设备维护周期', '/devicetime', 8, 1),
(9, 'preparedevice', '0', '储备设备', '/preparedevice', 9, 1),
(10, 'roaddevice', '0', '路面设备', '/roaddevice', 10, 1),
(11, 'specialproject', '0', '专款工程', '/specialproject', 11, 1),
(12, 'audit', '0', '提交与审核', '/audit', 12, 1),
(13, 'vCostsumUnitprice', '0', '设备单价汇总', '/vCostsumUnitprice', 13, 1),
(14, 'vRoaddeviceCostfinal', '0', '设备年度费用', '/vRoaddeviceCostfinal', 14, 1),
(15, 'vCostClassify', '0', '分系统费用', '/vCostClassify', 15, 1),
(16, 'showRepairsSummed', '0', '备品备件预算', '/showRepairsSummed', 16, 1),
(17, 'vSpecialprojectSummed', '0', '专款工程预算', '/vSpecialprojectSummed', 17, 1),
(18, 'vRoaddevicePPSumCost', '0', '储备设备明细', '/vRoaddevicePPSumCost', 18, 1),
(19, 'vPreparedeviceSummed', '0', '储备设备预算', '/vPreparedeviceSummed', 19, 1),
(20, 'vAll', '0', '预算汇总', '/vAll', 20, 1),
(21, 'laborprice_update', 'laborprice', '人工价格修改', '/laborprice/update', 21, 0),
(22, 'materialprice_add', 'materialprice', '材料价格新增', '/materialprice/add', 22, 0),
(23, 'materialprice_delete', 'materialprice', '材料价格删除', '/materialprice/delete', 23, 0),
(24, 'materialprice_update', 'materialprice', '材料价格修改', '/materialprice/update', 24, 0),
(25, 'price_add', 'price', '费率新增', '/price/add', 25, 0),
(26, 'price_delete', 'price', '费率删除', '/price/delete', 26, 0),
(27, 'price_update', 'price', '费率修改', '/price/update', 27, 0),
(28, 'quota_add', 'quota', '定额新增', '/quota/add', 28, 0),
(29, 'quota_delete', 'quota', '定额删除', '/quota/delete', 29, 0),
(30, 'quota_update', 'quota', '定额修改', '/quota/update', 30, 0),
(31, 'relationship_add', 'relationship', '设备定额关系新增', '/relationship/add', 31, 0),
(32, 'relationship_delete', 'relationship', '设备定额关系删除', '/relationship/delete', 32, 0),
(33, 'relationship_update', 'relationship', '设备定额关系修改', '/relationship/update', 33, 0),
(34, 'repairs_add', 'repairs', '备品备件新增', '/repairs/add', 34, 0),
(35, 'repairs_delete', 'repairs', '备品备件删除', '/repairs/delete', 35, 0),
(36, 'repairs_update', 'repairs', '备品备件修改', '/repairs/update', 36, 0),
(37, 'road_add', 'road', '路段新增', '/road/add', 37, 0),
(38, 'road_delete', 'road', '路段删除', '/road/delete', 38, 0),
(39, 'road_update', 'road', '路段修改', '/road/update', 39, 0),
(40, 'devicetime_add', 'devicetime', '设备维护周期新增', '/devicetime/add', 40, 0),
(41, 'devicetime_delete', 'devicetime', '设备维护周期删除', '/devicetime/delete', 41, 0),
(42, 'devicetime_update', 'devicetime', '设备维护周期修改', '/devicetime/update', 42, 0),
(43, 'preparedevice_add', 'preparedevice', '储备设备新增', '/preparedevice/add', 43, 0),
(44, 'preparedevice_delete', 'preparedevice', '储备设备删除', '/preparedevice/delete', 44, 0),
(45, 'preparedevice_update', 'preparedevice', '储备设备修改', '/preparedevice/update', 45, 0),
(46, 'roaddevice_add', 'roaddevice', '路面设备新增', '/roaddevice/add', 46, 0),
(47, 'roaddevice_delete', 'roaddevice', '路面设备删除', '/roaddevice/delete', 47, 0),
(48, 'roaddevice_update', 'roaddevice', '路面设备修改', '/roaddevice/update', 48, 0),
(49, 'specialproject_add', 'specialproject', '专款工程新增', '/specialproject/add', 49, 0),
(50, 'specialproject_delete', 'specialproject', '专款工程删除', '/specialproject/delete', 50, 0),
(51, 'specialproject_update', 'specialproject', '专款工程修改', '/specialproject/update', 51, 0),
(52, 'audit_submit', 'audit', '提交', '/audit/submit', 52, 0),
(53, 'audit_audit', 'audit', '审核', '/audit/audit', 53, 0),
(54, 'audit_unaudit', 'audit', '退回', '/audit/unaudit', 54, 0),
(55, 'audit_reset', 'audit', '重置', '/audit/reset', 55, 0);

-- 管理员有全部菜单与按钮；填报员有全部菜单、备品备件与专款工程的按钮和提交
INSERT INTO `relation` (`menuid`, `roleid`) SELECT `id`, 1 FROM `menu`;
INSERT INTO `relation` (`menuid`, `roleid`) SELECT `id`, 2 FROM `menu`
WHERE `ismenu` = 1 OR `pcode` IN ('repairs', 'specialproject') OR `url` = '/audit/submit';

INSERT INTO `deviceclass` (`deviceClassNo`, `deviceClass`, `deviceSubClassNo`, `deviceSubClass`) VALUES
(100, '收费系统', 101, '车道收费设备'),
(100, '收费系统', 102, '收费站设备'),
(200, '监控系统', 201, '外场监控设备'),
(200, '监控系统', 202, '监控中心设备'),
(300, '通信系统', 301, '光纤传输设备'),
(400, '供配电系统', 401, '配电设备'),
(500, '照明系统', 501, '隧道照明'),
(600, '隧道机电系统', 601, '通风设备'),
(700, '消防系统', 701, '消防设备'),
(800, '房建设施', 801, '房屋建筑');

INSERT INTO `laborprice` (`laborNo`, `laborName`, `laborUnit`, `laborLever`, `laborPrice`) VALUES
(1, '普工', '工日', 1, 150.00),
(2, '技工', '工日', 2, 260.00),
(3, '高级技工', '工日', 3, 350.00);

INSERT INTO `materialprice` (`materialNo`, `materialName`, `materialUnit`, `materialSize`, `materialPrice`, `unitPrice`) VALUES
(1, '电力电缆', '米', 'YJV-3×4', '按米计价', 18.5),
(2, '光纤跳线', '根', 'SC-LC 3m', '按根计价', 35),
(3, '机柜', '台', '42U', '按台计价', 2600);

INSERT INTO `price` (`priceTypeNo`, `priceName`, `priceRate`, `refPrice`, `backUp1`) VALUES
(1, '企业管理费', 0.0800, 100.00, NULL),
(2, '利润', 0.0700, 100.00, NULL),
(3, '人工系数', 1.0000, 1.00, NULL),
(4, '材料系数', 1.0000, 1.00, NULL),
(5, '机械系数', 1.0000, 1.00, NULL);

INSERT INTO `quota` (`quotaNo`, `quotaName`, `quotaUnit`, `quotaLevel`, `quotaPrice`) VALUES
(1, '车道设备日常保养', '台·次', 1, 20.00),
(2, '车道设备定期检修', '台·次', 2, 150.00),
(3, '车道设备大修', '台·次', 3, 800.00),
(4, '摄像机清洁', '台·次', 1, 10.00),
(5, '摄像机检修', '台·次', 2, 60.00),
(6, '光端机检测', '套·次', 4, 200.00),
(7, '配电柜预防性试验', '面·次', 5, 500.00),
(8, '灯具清洁', '套·次', 1, 5.00);

INSERT INTO `relationship` (`deviceClassNo`, `deviceSubClassNo`, `deviceNo`, `deviceName`, `system`, `quotaNo`) VALUES
(100, 101, 1001, '车道控制器', 1, 1),
(100, 101, 1001, '车道控制器', 0.5, 2),
(100, 101, 1001, '车道控制器', 0.25, 3),
(200, 201, 2001, '外场摄像机', 2, 4),
(200, 201, 2001, '外场摄像机', 1, 5),
(300, 301, 3001, '光端机', 1, 6),
(400, 401, 4001, '配电柜', 1, 7),
(500, 501, 5001, '隧道灯具', 2, 8);

INSERT INTO `roaddevice` (`companyNo`, `roadNo`, `deviceClassNo`, `deviceSubClassNo`, `deviceNo`, `deviceName`, `deviceQuantity`, `deviceUnit`) VALUES
(1, 1, 100, 101, 1001, '车道控制器', 10, '套'),
(1, 1, 200, 201, 2001, '外场摄像机', 20, '台'),
(1, 1, 400, 401, 4001, '配电柜', 4, '面'),
(1, 2, 100, 101, 1001, '车道控制器', 6, '套'),
(1, 2, 300, 301, 3001, '光端机', 2, '套'),
(2, 3, 100, 101, 1001, '车道控制器', 8, '套'),
(2, 3, 500, 501, 5001, '隧道灯具', 100, '套'),
(2, 3, 200, 201, 2001, '外场摄像机', 12, '台');

INSERT INTO `devicetime` (`companyNo`, `roadNo`, `deviceClassNo`, `deviceSubClassNo`, `deviceNo`, `deviceName`, `level_1_Time`, `level_2_Time`, `level_3_Time`, `level_4_Time`, `level_5_Time`, `sig`, `备注`) VALUES
(1, 1, 100, 101, 1001, '车道控制器', 12, 2, 1, 0, 0, 1, '每月保养'),
(1, 1, 200, 201, 2001, '外场摄像机', 4, 1, 0, 0, 0, 1, '每季清洁'),
(1, 1, 400, 401, 4001, '配电柜', 0, 0, 0, 0, 1, 1, '每年试验'),
(1, 2, 100, 101, 1001, '车道控制器', 12, 2, 1, 0, 0, 1, '每月保养'),
(1, 2, 300, 301, 3001, '光端机', 0, 0, 0, 2, 0, 1, '每半年检测'),
(2, 3, 100, 101, 1001, '车道控制器', 12, 2, 1, 0, 0, 1, '每月保养'),
(2, 3, 500, 501, 5001, '隧道灯具', 2, 0, 0, 0, 0, 1, '每半年清洁'),
(2, 3, 200, 201, 2001, '外场摄像机', 4, 1, 0, 0, 0, 1, '每季清洁');

INSERT INTO `preparedevice` (`preDeviceClassNo`, `preDeviceNo`, `preDeviceName`, `rate`, `refRate`, `unitPrice`, `备注`) VALUES
(100, 1, '车道控制器备机', 0.25, 0.25, 3000, '按收费系统设备数量储备'),
(200, 2, '摄像机备机', 0.25, 0.25, 800, '按监控系统设备数量储备');

INSERT INTO `bsrepairs` (`companyNo`, `roadNo`, `repairsName`, `repairsUnit`, `repairsQuantity`, `unitPrice`) VALUES
(1, 1, '车道控制器主板', '块', 2, 1500),
(1, 2, '光模块', '个', 4, 250),
(2, 3, 'LED 灯具', '套', 10, 120);

INSERT INTO `specialproject` (`companyNo`, `roadNo`, `projectName`, `projectCost`) VALUES
(1, 1, '收费站改造', 50000),
(1, 2, '光缆迁改', 20000),
(2, 3, '隧道照明节能改造', 80000);

-- ---------------------------------------------------------------- 报表视图（缺少的部分按 0 计）

-- 每种设备各维护等级的单价：Σ 系数 × 该等级定额的单价
CREATE OR REPLACE VIEW `v_costsum_unitprice` AS
SELECT r.`deviceClassNo`, r.`deviceSubClassNo`, r.`deviceNo`, MAX(r.`deviceName`) AS `deviceName`,
  IFNULL(SUM(CASE WHEN q.`quotaLevel` = 1 THEN r.`system` * q.`quotaPrice` END), 0) AS `level_1_Cost`,
  IFNULL(SUM(CASE WHEN q.`quotaLevel` = 2 THEN r.`system` * q.`quotaPrice` END), 0) AS `level_2_Cost`,
  IFNULL(SUM(CASE WHEN q.`quotaLevel` = 3 THEN r.`system` * q.`quotaPrice` END), 0) AS `level_3_Cost`,
  IFNULL(SUM(CASE WHEN q.`quotaLevel` = 4 THEN r.`system` * q.`quotaPrice` END), 0) AS `level_4_Cost`,
  IFNULL(SUM(CASE WHEN q.`quotaLevel` = 5 THEN r.`system` * q.`quotaPrice` END), 0) AS `level_5_Cost`
FROM `relationship` r LEFT JOIN `quota` q ON q.`quotaNo` = r.`quotaNo`
GROUP BY r.`deviceClassNo`, r.`deviceSubClassNo`, r.`deviceNo`;

-- 每条路面设备的年度费用：各等级单价 × 同公司、路段、设备的维护次数，再乘数量
CREATE OR REPLACE VIEW `v_roaddevice_costfinal` AS
SELECT y.*,
  y.`level_1_YearCost` + y.`level_2_YearCost` + y.`level_3_YearCost` + y.`level_4_YearCost` + y.`level_5_YearCost` AS `yearCost_UnitPrice`,
  (y.`level_1_YearCost` + y.`level_2_YearCost` + y.`level_3_YearCost` + y.`level_4_YearCost` + y.`level_5_YearCost`) * y.`deviceQuantity` AS `yearCost`
FROM (
  SELECT x.*,
    x.`level_1_Cost` * x.`level_1_Time` AS `level_1_YearCost`,
    x.`level_2_Cost` * x.`level_2_Time` AS `level_2_YearCost`,
    x.`level_3_Cost` * x.`level_3_Time` AS `level_3_YearCost`,
    x.`level_4_Cost` * x.`level_4_Time` AS `level_4_YearCost`,
    x.`level_5_Cost` * x.`level_5_Time` AS `level_5_YearCost`
  FROM (
    SELECT d.`id`, d.`companyNo`, c.`companyName` AS `companyname`, d.`roadNo`, r.`roadName`,
      d.`deviceClassNo`, k.`deviceClass`, d.`deviceSubClassNo`, k.`deviceSubClass`, d.`deviceNo`, d.`deviceName`,
      d.`deviceQuantity`, d.`deviceUnit`, u.`deviceName` AS `b_DeviceName`, t.`备注`,
      IFNULL(u.`level_1_Cost`, 0) AS `level_1_Cost`, IFNULL(t.`level_1_Time`, 0) AS `level_1_Time`,
      IFNULL(u.`level_2_Cost`, 0) AS `level_2_Cost`, IFNULL(t.`level_2_Time`, 0) AS `level_2_Time`,
      IFNULL(u.`level_3_Cost`, 0) AS `level_3_Cost`, IFNULL(t.`level_3_Time`, 0) AS `level_3_Time`,
      IFNULL(u.`level_4_Cost`, 0) AS `level_4_Cost`, IFNULL(t.`level_4_Time`, 0) AS `level_4_Time`,
      IFNULL(u.`level_5_Cost`, 0) AS `level_5_Cost`, IFNULL(t.`level_5_Time`, 0) AS `level_5_Time`
    FROM `roaddevice` d
    LEFT JOIN `company` c ON c.`companyNo` = d.`companyNo`
    LEFT JOIN `road` r ON r.`companyNo` = d.`companyNo` AND r.`roadNo` = d.`roadNo`
    LEFT JOIN `deviceclass` k ON k.`deviceClassNo` = d.`deviceClassNo` AND k.`deviceSubClassNo` = d.`deviceSubClassNo`
    LEFT JOIN `v_costsum_unitprice` u ON u.`deviceClassNo` = d.`deviceClassNo`
      AND u.`deviceSubClassNo` = d.`deviceSubClassNo` AND u.`deviceNo` = d.`deviceNo`
    LEFT JOIN `devicetime` t ON t.`companyNo` = d.`companyNo` AND t.`roadNo` = d.`roadNo`
      AND t.`deviceClassNo` = d.`deviceClassNo` AND t.`deviceSubClassNo` = d.`deviceSubClassNo` AND t.`deviceNo` = d.`deviceNo`
  ) x
) y;

-- 每个路段各系统（100 … 800）的年度费用
CREATE OR REPLACE VIEW `v_cost_classify` AS
SELECT r.`id`, r.`companyNo`, c.`companyName`, r.`roadNo`, r.`roadName`,
  IFNULL(SUM(CASE WHEN f.`deviceClassNo` = 100 THEN f.`yearCost` END), 0) AS `sum100`,
  IFNULL(SUM(CASE WHEN f.`deviceClassNo` = 200 THEN f.`yearCost` END), 0) AS `sum200`,
  IFNULL(SUM(CASE WHEN f.`deviceClassNo` = 300 THEN f.`yearCost` END), 0) AS `sum300`,
  IFNULL(SUM(CASE WHEN f.`deviceClassNo` = 400 THEN f.`yearCost` END), 0) AS `sum400`,
  IFNULL(SUM(CASE WHEN f.`deviceClassNo` = 500 THEN f.`yearCost` END), 0) AS `sum500`,
  IFNULL(SUM(CASE WHEN f.`deviceClassNo` = 600 THEN f.`yearCost` END), 0) AS `sum600`,
  IFNULL(SUM(CASE WHEN f.`deviceClassNo` = 700 THEN f.`yearCost` END), 0) AS `sum700`,
  IFNULL(SUM(CASE WHEN f.`deviceClassNo` = 800 THEN f.`yearCost` END), 0) AS `sum800`,
  IFNULL(SUM(f.`yearCost`), 0) AS `sumall`
FROM `road` r
LEFT JOIN `company` c ON c.`companyNo` = r.`companyNo`
LEFT JOIN `v_roaddevice_costfinal` f ON f.`companyNo` = r.`companyNo` AND f.`roadNo` = r.`roadNo`
GROUP BY r.`id`, r.`companyNo`, c.`companyName`, r.`roadNo`, r.`roadName`;

-- 每个路段的备品备件费用：Σ 数量 × 单价
CREATE OR REPLACE VIEW `show_repairs_summed` AS
SELECT r.`id`, r.`companyNo`, r.`roadNo`, IFNULL(SUM(b.`repairsQuantity` * b.`unitPrice`), 0) AS `summed`
FROM `road` r LEFT JOIN `bsrepairs` b ON b.`companyNo` = r.`companyNo` AND b.`roadNo` = r.`roadNo`
GROUP BY r.`id`, r.`companyNo`, r.`roadNo`;

-- 每个路段的专款工程费用
CREATE OR REPLACE VIEW `v_specialproject_summed` AS
SELECT r.`id`, r.`companyNo`, r.`roadNo`, IFNULL(SUM(s.`projectCost`), 0) AS `summed`
FROM `road` r LEFT JOIN `specialproject` s ON s.`companyNo` = r.`companyNo` AND s.`roadNo` = r.`roadNo`
GROUP BY r.`id`, r.`companyNo`, r.`roadNo`;

-- 每个路段、每种储备设备：同系统路面设备的数量 × 储备比例 × 单价
CREATE OR REPLACE VIEW `v_roaddevice_p_p_sum_cost` AS
SELECT x.*, x.`deviceQuan` * x.`rate` AS `preDeviceQuan`, x.`deviceQuan` * x.`rate` * x.`unitPrice` AS `cost`
FROM (
  SELECT r.`companyNo`, r.`roadNo`, r.`roadName`, p.`preDeviceClassNo`, p.`preDeviceNo`, p.`preDeviceName`,
    (SELECT IFNULL(SUM(d.`deviceQuantity`), 0) FROM `roaddevice` d WHERE d.`companyNo` = r.`companyNo`
      AND d.`roadNo` = r.`roadNo` AND d.`deviceClassNo` = p.`preDeviceClassNo`) AS `deviceQuan`,
    p.`rate`, p.`refRate`, p.`unitPrice`, p.`备注`
  FROM `road` r CROSS JOIN `preparedevice` p
) x;

-- 每个路段的储备设备费用
CREATE OR REPLACE VIEW `v_preparedevice_summed` AS
SELECT r.`companyNo`, r.`roadNo`, r.`roadName`, IFNULL(SUM(p.`cost`), 0) AS `summed`
FROM `road` r LEFT JOIN `v_roaddevice_p_p_sum_cost` p ON p.`companyNo` = r.`companyNo` AND p.`roadNo` = r.`roadNo`
GROUP BY r.`id`, r.`companyNo`, r.`roadNo`, r.`roadName`;

-- 每个路段的预算汇总：日常养护 + 备品备件 + 专款工程
CREATE OR REPLACE VIEW `v_all` AS
SELECT k.`id`, k.`companyNo`, k.`companyName`, k.`roadNo`, k.`roadName`, k.`sumall` AS `nomalCost`,
  s.`summed` AS `repairsCost`, p.`summed` AS `projectCost`, k.`sumall` + s.`summed` + p.`summed` AS `summed_all`
FROM `v_cost_classify` k
JOIN `show_repairs_summed` s ON s.`id` = k.`id`
JOIN `v_specialproject_summed` p ON p.`id` = k.`id`;
