# name|type|event|parent|left|top|width|height  (left..height in dip, or % of the parent)
# The story slider; designerscripts.LS_story_layout also stretches it over the whole parent.
ximagesliderig2|CustomView:ximagesliderig|ximagesliderig2||0|0|100%|100%
