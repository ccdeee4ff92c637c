// 页面公用脚本：列表、树筛选、按钮与表单提交
var MF = {};

// 请求 url（body 为 null 时 GET，否则 POST 表单），答复的 json 交给 done
MF.send = function (url, body, done) {
    fetch(url, body == null ? {} : {method: 'POST', body: new URLSearchParams(body)}).then(function (r) {
        return r.text().then(function (t) {
            try { done(JSON.parse(t)); } catch (e) { done({message: '请求失败（' + r.status + '）'}); }
        });
    });
};

// 在标题下显示答复的消息：成功的 {code:200, message}、插入或删除的行数、错误的 {code, message}
MF.say = function (a) {
    var p = document.querySelector('p.msg');
    if (!p) {
        p = document.createElement('p');
        p.className = 'msg';
        document.querySelector('h2').after(p);
    }
    p.textContent = typeof a == 'number' ? (a > 0 ? '操作成功' : '操作失败') : a.message || a.error || '操作失败';
};

MF.add = function (parent, tag, text) {
    var e = parent.appendChild(document.createElement(tag));
    if (text != null) e.textContent = text;
    return e;
};

MF.button = function (parent, label, url, body, done) {
    MF.add(parent, 'button', label).onclick = function () {
        if (confirm(label + '？')) MF.send(url, body, function (a) { MF.say(a); done(); });
    };
};

// 树筛选：根节点不筛选；公司（系统）节点发 0 与它的编号；路段（子系统）节点 "a_b" 发 a 与 b
MF.trees = {
    companyRoad: ['/getCompanyRoadTree', 'companyNoSearch', 'roadNoSearch'],
    classSubClass: ['/getClassSubClassTree', 'classNoSearch', 'subClassNoSearch']
};
MF.tree = function (bar, kind, q, load) {
    var t = MF.trees[kind], sel = MF.add(bar, 'select');
    MF.send(t[0], null, function (nodes) {
        var opt = function (n, pad) { sel.add(new Option(pad + n.name, n.id)); };
        nodes.filter(function (n) { return n.pId == '-1'; }).forEach(function (n) { opt(n, ''); });
        nodes.filter(function (n) { return n.pId == '0'; }).forEach(function (p) {
            opt(p, '\u3000');
            nodes.filter(function (n) { return n.pId == p.id; }).forEach(function (n) { opt(n, '\u3000\u3000'); });
        });
    });
    sel.onchange = function () {
        var v = sel.value.split('_'), root = sel.selectedIndex == 0;
        q[t[1]] = root ? '' : v.length == 1 ? 0 : v[0];
        q[t[2]] = root ? '' : v[v.length - 1];
        load();
    };
};

// 列表页。c: base（如 '/repairs'）、cols {字段: 标题}、trees ['companyRoad', 'classSubClass']、
// cond（文字条件的提示）、edit（1 或由行给出修改地址的尾部）、acts [[按钮, url, 参数名（无则 id 接在 url 后）]]、
// btns [[按钮, url]]、down（导出）
MF.list = function (c) {
    var q = {}, name = c.base.slice(1), bar = MF.add(document.body, 'p'), table = MF.add(document.body, 'table');
    bar.className = 'tools';
    MF.add(bar, 'a', '新增').href = c.base + '/' + name + '_add';
    var down = c.down && MF.add(bar, 'a', '导出');
    (c.trees || []).forEach(function (kind) { MF.tree(bar, kind, q, load); });
    if (c.cond) {
        var input = MF.add(bar, 'input');
        input.placeholder = c.cond;
        MF.add(bar, 'button', '查询').onclick = function () { q.condition = input.value; load(); };
    }
    (c.btns || []).forEach(function (b) { MF.button(bar, b[0], b[1], '', load); });
    var ops = c.edit || c.acts;

    function load() {
        var s = new URLSearchParams(Object.entries(q).filter(function (e) { return e[1] !== ''; }));
        if (down) down.href = c.base + '/download?' + s;
        MF.send(c.base + '/list?' + s, null, show);
    }

    function show(rows) {
        table.innerHTML = '';
        var head = table.insertRow();
        Object.values(c.cols).concat(ops ? ['操作'] : []).forEach(function (h) { MF.add(head, 'th', h); });
        if (!Array.isArray(rows)) return MF.say(rows);
        rows.forEach(function (r) {
            var tr = table.insertRow();
            Object.keys(c.cols).forEach(function (k) { tr.insertCell().textContent = r[k] == null ? '' : r[k]; });
            if (!ops) return;
            var td = tr.insertCell();
            if (c.edit) MF.add(td, 'a', '修改').href = c.base + '/' + name + '_update/' + (c.edit === 1 ? r.id : c.edit(r));
            (c.acts || []).forEach(function (a) {
                MF.button(td, a[0], a[2] ? a[1] : a[1] + '/' + r.id, a[2] ? a[2] + '=' + r.id : '', load);
            });
        });
    }

    load();
};

// 新增与修改页：form.edit 以表单编码提交到它的 action，显示答复的消息
document.addEventListener('DOMContentLoaded', function () {
    document.querySelectorAll('form.edit').forEach(function (f) {
        f.onsubmit = function () {
            MF.send(f.action, new FormData(f), MF.say);
            return false;
        };
    });
});
