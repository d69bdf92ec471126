#!/usr/bin/env python3
"""Writes the binding classes of data-binding layouts, as the data-binding compiler would.

Usage: build/bindings.py <layout name>...   (layouts in src/main/res/layout, in processed form)
Each view with an android:id becomes a public final field (camelCase of the id); a ViewStub
becomes a ViewStubProxy. The root carries android:tag="layout/<name>_0". A base class that is
already there is kept and only its Impl is written, passing the views in the base's order.
A layout with no views by id, whose binding type nothing names, gets the Impl alone; so does
a layout named with --impl-only (app code inflates it without its binding).
"""
import os
import re
import sys
import xml.etree.ElementTree as ET

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RES = os.path.join(TOP, 'src/main/res/layout')
OUT = os.path.join(TOP, 'src/main/java/com/vallatia/nest/databinding')
SRC = os.path.join(TOP, 'src/main/java')
A = '{http://schemas.android.com/apk/res/android}'


def camel(s, upper=False):
    parts = s.split('_')
    out = parts[0] + ''.join(p[:1].upper() + p[1:] for p in parts[1:])
    return out[:1].upper() + out[1:] if upper else out


def fq(tag):
    if '.' in tag:
        return tag
    if tag in ('View', 'ViewStub', 'SurfaceView', 'TextureView'):
        return 'android.view.' + tag
    if tag == 'WebView':
        return 'android.webkit.WebView'
    return 'android.widget.' + tag


def referenced(cls):
    pat = re.compile(r'\b%s\b' % cls)
    for d, _, files in os.walk(SRC):
        for f in files:
            if f.endswith('.java') and not f.startswith(cls):
                if pat.search(open(os.path.join(d, f), encoding='utf-8').read()):
                    return True
    return False


def base_params(path):
    text = open(path, encoding='utf-8').read()
    m = re.search(r'protected \w+\(Object _bindingComponent, View _root,\s*int _localFieldCount,?(.*?)\)\s*\{', text, re.S)
    return re.findall(r'([\w.]+)\s+(\w+)\s*(?:,|$)', m.group(1).strip())


FACTORIES = '''
  @NonNull
  public static {C} inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {{
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }}

  @NonNull
  @Deprecated
  public static {C} inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {{
    return ViewDataBinding.<{C}>inflateInternal(inflater, R.layout.{L}, root, attachToRoot, component);
  }}

  @NonNull
  public static {C} inflate(@NonNull LayoutInflater inflater) {{
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }}

  @NonNull
  @Deprecated
  public static {C} inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {{
    return ViewDataBinding.<{C}>inflateInternal(inflater, R.layout.{L}, null, false, component);
  }}

  public static {C} bind(@NonNull View view) {{
    return bind(view, DataBindingUtil.getDefaultComponent());
  }}

  @Deprecated
  public static {C} bind(@NonNull View view, @Nullable Object component) {{
    return ({C})bind(component, view, R.layout.{L});
  }}
}}
'''

IMPL_TAIL = '''
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
%s  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
'''


def generate(name, force_impl_only=False):
    root = ET.parse(os.path.join(RES, name + '.xml')).getroot()
    if root.get(A + 'tag') != 'layout/%s_0' % name:
        sys.exit('%s: the root needs android:tag="layout/%s_0"' % (name, name))
    cls = camel(name, True) + 'Binding'
    views = []  # (field, type, id, is_stub)
    for el in root.iter():
        if el is root:
            continue
        if el.tag == 'include':
            sys.exit('%s: includes are not handled here' % name)
        vid = el.get(A + 'id')
        if vid:
            rid = vid.split('/')[-1]
            views.append((camel(rid), fq(el.tag), rid, el.tag == 'ViewStub'))
    basefile = os.path.join(OUT, cls + '.java')
    has_base = os.path.exists(basefile)
    impl_only = force_impl_only or (not views and not has_base and not referenced(cls))
    if impl_only:
        views = []
    bytype = {f: (t, rid, stub) for f, t, rid, stub in views}
    slots = {rid: i + 1 for i, (_, _, rid, _) in enumerate(views)}
    if has_base:
        params = [(t, f) for t, f in base_params(basefile)]
        for _, f in params:
            if f not in bytype:
                sys.exit('%s: the base field %s has no view with that id' % (name, f))
    else:
        params = sorted(((('ViewStubProxy' if s else t.split('.')[-1]), f) for f, t, _, s in views), key=lambda p: p[1])
    imports = {'android.databinding.DataBindingUtil', 'android.databinding.ViewDataBinding',
               'android.support.annotation.NonNull', 'android.support.annotation.Nullable',
               'android.view.LayoutInflater', 'android.view.View', 'android.view.ViewGroup'}
    if not has_base and not impl_only:
        fields = ''
        for f, t, _, stub in sorted(views):
            t = 'android.databinding.ViewStubProxy' if stub else t
            imports.add(t)
            fields += '  @NonNull\n  public final %s %s;\n\n' % (t.split('.')[-1], f)
        ps = ''.join(',\n      %s %s' % p for p in params)
        assigns = ''.join('    this.%s = %s;\n' % (f, f) for _, f in params)
        imps = sorted(i for i in imports if not i.startswith('com.'))
        text = 'package com.vallatia.nest.databinding;\n\n' + ''.join('import %s;\n' % i for i in imps)
        others = sorted(i for i in imports if i.startswith('com.'))
        text += '\nimport com.vallatia.nest.R;\n' + ''.join('import %s;\n' % i for i in others)
        text += '\npublic abstract class %s extends ViewDataBinding {\n%s' % (cls, fields)
        text += '  protected %s(Object _bindingComponent, View _root, int _localFieldCount%s) {\n' % (cls, ps)
        text += '    super(_bindingComponent, _root, _localFieldCount);\n%s  }\n' % assigns
        text += FACTORIES.format(C=cls, L=name)
        open(basefile, 'w', encoding='utf-8').write(text)
    rootfq = fq(root.tag)
    impl = cls + 'Impl'
    puts = ''.join('    sViewsWithIds.put(R.id.%s, %d);\n' % (rid, slots[rid]) for _, _, rid, _ in views)
    args = ''
    stubs = ''
    for _, f in params:
        t, rid, stub = bytype[f]
        if stub:
            args += '\n        , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[%d])' % slots[rid]
            stubs += '    this.%s.setContainingBinding(this);\n' % f
        else:
            args += '\n        , (%s) bindings[%d]' % (t, slots[rid])
    stub_exec = ''.join('    if (%s.getBinding() != null) {\n        executeBindingsOn(%s.getBinding());\n    }\n' % (f, f)
                        for f, _, _, s in views if s)
    text = '''package com.vallatia.nest.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vallatia.nest.R;

public class %s extends %s {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = %s;
%s  }
  // views
  @NonNull
  private final %s mboundView0;

  public %s(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, %d, sIncludes, sViewsWithIds));
  }
  private %s(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0%s
        );
%s    this.mboundView0 = (%s) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
''' % (impl, 'ViewDataBinding' if impl_only else cls, 'new SparseIntArray()' if views else 'null', puts,
       rootfq, impl, len(views) + 1, impl, args, stubs, rootfq)
    text += IMPL_TAIL % stub_exec
    open(os.path.join(OUT, impl + '.java'), 'w', encoding='utf-8').write(text)
    print(name, 'impl only' if impl_only else ('impl' if has_base else 'base + impl'))


only = '--impl-only' in sys.argv
for layout in sys.argv[1:]:
    if layout != '--impl-only':
        generate(layout, only)
