# name|type|event|parent|left|top|width|height|props  (format: LAYOUT_FORMAT.md)
# The slider fills the banner panel it is loaded into.
ximagesliderig1|CustomView:ximagesliderig|ximagesliderig1||0|0|100%|100%
