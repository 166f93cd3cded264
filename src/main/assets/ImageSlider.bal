# name|type|event|parent|left|top|width|height  (left..height in dip, or % of the parent)
# The slider fills the banner panel it is loaded into.
ximagesliderig1|CustomView:ximagesliderig|ximagesliderig1||0|0|100%|100%
