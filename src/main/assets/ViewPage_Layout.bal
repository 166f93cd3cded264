# name|type|event|parent|left|top|width|height|props  (format: LAYOUT_FORMAT.md)
# The pager fills the panel it is loaded into; its pages raise asviewpager1_pagechanged.
asviewpager1|CustomView:asviewpager|asviewpager1||0|0|100%|100%
