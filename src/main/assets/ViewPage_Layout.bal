# name|type|event|parent|left|top|width|height  (left..height in dip, or % of the parent)
# The pager fills the panel it is loaded into; its pages raise asviewpager1_pagechanged.
asviewpager1|CustomView:asviewpager|asviewpager1||0|0|100%|100%
