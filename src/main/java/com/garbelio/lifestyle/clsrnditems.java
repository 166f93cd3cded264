package com.garbelio.lifestyle;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

// Hands out the numbers 1..n in random order, each once, until _reset starts a new round.
public class clsrnditems extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.lifestyle.clsrnditems");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.collections.List _remaining = null;
public int _count = 0;
public String  _class_globals() throws Exception{
_remaining = new anywheresoftware.b4a.objects.collections.List();
_count = 0;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname,int _itemcount) throws Exception{
innerInitialize(_ba);
_setitemcount(_itemcount);
return "";
}
// Returns a number from 1 to the item count that this round has not returned yet. A round that
// is used up starts again.
public int  _nextitem() throws Exception{
int _i = 0;
int _item = 0;
if (_remaining.getSize()==0) { 
_reset();
 };
_i = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_remaining.getSize());
_item = (int) (BA.ObjectToNumber(_remaining.Get(_i)));
_remaining.RemoveAt(_i);
return _item;
}
public String  _reset() throws Exception{
int _i = 0;
_remaining.Initialize();
for (_i = 1; _i <= _count; _i++) {
_remaining.Add((Object)(_i));
 }
return "";
}
public String  _setitemcount(int _itemcount) throws Exception{
_count = _itemcount;
_reset();
return "";
}
@Override
public Object callSub(String _method, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
